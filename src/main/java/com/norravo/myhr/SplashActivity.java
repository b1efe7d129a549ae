/*
 * Configures the library splash screen: a full-screen window, a background colour, a circular
 * reveal, a bouncing logo and an empty title. When its animations end, it opens LoginActivity and
 * closes itself.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;

import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public class SplashActivity extends AwesomeSplash {

    @Override
    public void initSplash(ConfigSplash configSplash) {



        //----------ENABLING FULL SCREEN
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //----------Header
        configSplash.setBackgroundColor(R.color.bg_splash); //any color you want form colors.xml
        configSplash.setAnimCircularRevealDuration(3000); //int ms
        // setRevealFlagX and setAnimCircularRevealDuration are each called twice. The later calls,
        // with 2 and 6000 ms, are the values set last.
        configSplash.setRevealFlagX(3);
        configSplash.setRevealFlagX(2);



             configSplash.setLogoSplash(R.drawable.ihmhme); //or any other drawable
        configSplash.setAnimCircularRevealDuration(6000); //int ms
        configSplash.setAnimLogoSplashTechnique(Techniques.Bounce);

        //Customize Title------------------
        configSplash.setTitleSplash("");
        configSplash.setTitleTextColor(R.color.textColorPrimary);
        configSplash.setTitleTextSize(12f); //float value
        configSplash.setAnimTitleDuration(1000);
        configSplash.setAnimTitleTechnique(Techniques.FlipInX);

    }

    @Override
    public void animationsFinished() {
        try{
            Intent regscreen=new Intent(SplashActivity.this,LoginActivity.class);
            // NO_ANIMATION skips the window transition into the login screen. finish removes the
            // splash, so Back does not return to it.
            regscreen.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(regscreen);
            finish();
        }
        catch (Exception e)
        {
            Log.e("IHMH","Error" +e);
        }
    }
}
