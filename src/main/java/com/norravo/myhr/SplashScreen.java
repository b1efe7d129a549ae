/*
 * Plays two animations on the splash layout. A background thread then waits five seconds before
 * opening LoginActivity and closing this activity.
 */
package com.norravo.myhr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SplashScreen extends Activity {

	Thread splashTread;

	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Requests a 32-bit RGBA surface for the window once it is attached.
		this.getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		StartAnimations();
	}

	private void StartAnimations() {
		try {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
			anim.reset();
			LinearLayout l=(LinearLayout) findViewById(R.id.lin_lay);
			l.clearAnimation();
			l.startAnimation(anim);

			anim = AnimationUtils.loadAnimation(this, R.anim.translate);
			anim.reset();
			ImageView iv = (ImageView) findViewById(R.id.splash);
			iv.clearAnimation();
			iv.startAnimation(anim);

			// The wait runs as 50 sleeps of 100 ms, 5000 ms in all, off the main thread.
			splashTread = new Thread() {
				@Override
				public void run() {
					try {
						int waited = 0;
						while (waited < 5000) {
							sleep(100);
							waited += 100;
						}
							try {
								Intent regscreen=new Intent(SplashScreen.this,LoginActivity.class);
								regscreen.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								startActivity(regscreen);
								SplashScreen.this.finish();
							}
							catch (Exception e)
							{
								Log.e("IHMH","Error" +e);
							}
					} catch (InterruptedException e) {
						// do nothing
					} finally {
						// The finally block closes the splash on every path, so an interruption
						// during the wait skips the login screen but still ends this activity.
						SplashScreen.this.finish();
					}

				}
			};
			// If the animations or the thread fail to start, the exception is swallowed silently
			// and no timer closes the screen.
			splashTread.start();

		} catch (Exception e) {
		}

	}
}
