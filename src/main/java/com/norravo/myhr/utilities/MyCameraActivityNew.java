/*
 * Capture screen using the back camera, with the same flow as MyCameraActivity. The preview runs
 * while the activity is resumed. A capture writes the JPEG at quality 40 to a fixed file and shows
 * the use and retry buttons, and retry restarts the preview. Use returns RESULT_OK with the
 * incoming photo index as selected_photo and a file URI to the saved picture as the intent data.
 * On API 24 and up it also calls StrictMode's disableDeathOnFileUriExposure through reflection,
 * since the result carries a file URI.
 */
package com.norravo.myhr.utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.blankj.utilcode.util.FileIOUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Gesture;
import com.otaliastudios.cameraview.GestureAction;
import com.norravo.myhr.R;

import java.io.File;
import java.lang.reflect.Method;

public class MyCameraActivityNew extends Activity {

    private ImageButton ibCapture;
    CameraView myCamera;
    int photo  =  0;
    Button use, try1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_camera);
        myCamera = (CameraView)findViewById(R.id.myCamera);
        ibCapture = (ImageButton) findViewById(R.id.ibCapture);
        use = findViewById(R.id.use);
        try1 = findViewById(R.id.try1);

        // The index from the caller, or 0 if none, sent back unchanged.
        photo = getIntent().getIntExtra("photo", 0);

        if(Build.VERSION.SDK_INT>=24){
            try{
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        myCamera.mapGesture(Gesture.PINCH, GestureAction.ZOOM); // Pinch to zoom!
        myCamera.mapGesture(Gesture.PINCH, GestureAction.ZOOM); // Pinch to zoom!
        myCamera.mapGesture(Gesture.TAP, GestureAction.FOCUS_WITH_MARKER); // Tap to focus!
        myCamera.mapGesture(Gesture.LONG_TAP, GestureAction.CAPTURE); // Long tap to shoot

        // Back camera; this screen shares its layout with MyCameraActivity.
        myCamera.setFacing(Facing.BACK);
        myCamera.setJpegQuality(40);

        myCamera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] jpeg) {
                super.onPictureTaken(jpeg);
                // Every capture overwrites this one file. The URI set in the use handler points to
                // the same path, so the two paths must stay the same.
                FileIOUtils.writeFileFromBytesByStream(new File("/sdcard/Lokseva/pic1.jpg"),jpeg);
                // Stopping here holds the preview until the user chooses retry or use.
                myCamera.stop();
                use.setVisibility(View.VISIBLE);
                try1.setVisibility(View.VISIBLE);

            }


        });

        ibCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCamera.capturePicture();
            }
        });

        try1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting the preview keeps the saved file; the next capture overwrites it.
                myCamera.start();
                use.setVisibility(View.GONE);
                try1.setVisibility(View.GONE);
            }
        });

        use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller's index, and the file the picture was written to.
                intent.putExtra("selected_photo", photo);
                intent.setData(Uri.fromFile(new File("/sdcard/Lokseva/pic1.jpg")));
                // RESULT_OK is sent only from this button. Leaving the screen any other way gives
                // the default canceled result.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only between resume and pause, and destroy frees it for good.
        myCamera.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        myCamera.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCamera.destroy();
    }
}
