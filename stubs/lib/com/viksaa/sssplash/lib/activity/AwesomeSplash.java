/*
 * Stand-in for the AwesomeSplash library (com.viksaa.sssplash.lib.activity.AwesomeSplash), written
 * for this app. onCreate lets the subclass fill a ConfigSplash in initSplash, then shows a plain
 * screen built in code: a FrameLayout in the background colour holding the logo and the title. It
 * reveals the background (a horizontal scale from the reveal flag's side), then plays the logo
 * technique and then the title technique with YoYo, each for its duration, and calls
 * animationsFinished() once the three have run (a Handler posted for the total time).
 */
package com.viksaa.sssplash.lib.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConfigSplash config = new ConfigSplash();
        initSplash(config);

        FrameLayout root = new FrameLayout(this);
        final View background = new View(this);
        background.setBackgroundColor(ContextCompat.getColor(this, config.getBackgroundColor()));
        background.setScaleX(0f);
        root.addView(background, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        final ImageView logo = new ImageView(this);
        if (config.getLogoSplash() != 0) {
            logo.setImageResource(config.getLogoSplash());
        }
        logo.setVisibility(View.INVISIBLE);
        column.addView(logo, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView title = new TextView(this);
        title.setText(config.getTitleSplash());
        title.setTextColor(ContextCompat.getColor(this, config.getTitleTextColor()));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getTitleTextSize());
        title.setGravity(Gravity.CENTER);
        title.setVisibility(View.INVISIBLE);
        column.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(column, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        final int reveal = Math.max(0, config.getAnimCircularRevealDuration());
        final int logoTime = Math.max(0, config.getAnimLogoSplashDuration());
        final int titleTime = Math.max(0, config.getAnimTitleDuration());

        background.post(new Runnable() {
            @Override
            public void run() {
                int width = background.getWidth();
                int flag = config.getRevealFlagX();
                background.setPivotX(flag == ConfigSplash.REVEAL_LEFT ? 0
                        : flag == ConfigSplash.REVEAL_RIGHT ? width : width / 2f);
                // The library reveals the background with a circular reveal; here a horizontal
                // scale from the chosen pivot takes its place.
                background.animate().scaleX(1f).setDuration(reveal).start();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logo.setVisibility(View.VISIBLE);
                YoYo.with(config.getAnimLogoSplashTechnique()).duration(logoTime).playOn(logo);
            }
        }, reveal);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                title.setVisibility(View.VISIBLE);
                YoYo.with(config.getAnimTitleTechnique()).duration(titleTime).playOn(title);
            }
        }, reveal + logoTime);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationsFinished();
            }
        }, reveal + logoTime + titleTime);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
