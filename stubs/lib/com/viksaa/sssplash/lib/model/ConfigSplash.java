/*
 * Stand-in for the AwesomeSplash library (com.viksaa.sssplash.lib.model.ConfigSplash), written for
 * this app. Holds what a splash subclass sets in initSplash: background colour, reveal, logo and
 * title settings. Colours are colour resource ids; durations are milliseconds. The reveal flag
 * says where the background reveal starts: REVEAL_LEFT, REVEAL_CENTER or REVEAL_RIGHT.
 */
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

public class ConfigSplash {

    public static final int REVEAL_LEFT = 1;
    public static final int REVEAL_CENTER = 2;
    public static final int REVEAL_RIGHT = 3;

    private int backgroundColor = android.R.color.white;
    private int animCircularRevealDuration = 1000;
    private int revealFlagX = REVEAL_CENTER;
    private int logoSplash;
    /**
     * There is no setAnimLogoSplashDuration here as the library has, so the logo animation always
     * lasts 1000 ms.
     */
    private int animLogoSplashDuration = 1000;
    private Techniques animLogoSplashTechnique = Techniques.FadeIn;
    private String titleSplash = "";
    private int titleTextColor = android.R.color.black;
    private float titleTextSize = 20f;
    private int animTitleDuration = 1000;
    private Techniques animTitleTechnique = Techniques.FadeIn;

    public void setBackgroundColor(int colorResId) {
        backgroundColor = colorResId;
    }

    public void setAnimCircularRevealDuration(int durationMs) {
        animCircularRevealDuration = durationMs;
    }

    public void setRevealFlagX(int flag) {
        revealFlagX = flag;
    }

    public void setLogoSplash(int drawableResId) {
        logoSplash = drawableResId;
    }

    public void setAnimLogoSplashTechnique(Techniques technique) {
        animLogoSplashTechnique = technique;
    }

    public void setTitleSplash(String title) {
        titleSplash = title;
    }

    public void setTitleTextColor(int colorResId) {
        titleTextColor = colorResId;
    }

    public void setTitleTextSize(float sizeSp) {
        titleTextSize = sizeSp;
    }

    public void setAnimTitleDuration(int durationMs) {
        animTitleDuration = durationMs;
    }

    public void setAnimTitleTechnique(Techniques technique) {
        animTitleTechnique = technique;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getAnimCircularRevealDuration() {
        return animCircularRevealDuration;
    }

    public int getRevealFlagX() {
        return revealFlagX;
    }

    public int getLogoSplash() {
        return logoSplash;
    }

    public int getAnimLogoSplashDuration() {
        return animLogoSplashDuration;
    }

    public Techniques getAnimLogoSplashTechnique() {
        return animLogoSplashTechnique;
    }

    public String getTitleSplash() {
        return titleSplash;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public int getAnimTitleDuration() {
        return animTitleDuration;
    }

    public Techniques getAnimTitleTechnique() {
        return animTitleTechnique;
    }
}
