/*
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview.CameraView), written for this app: a
 * camera device without a lens. It is a FrameLayout (usable in layouts) whose preview is a plain
 * colour while started. capturePicture(), or a long tap mapped to CAPTURE, makes a real JPEG of a
 * 320x240 solid-colour picture (a colour per facing) at the set JPEG quality and delivers it to the
 * listeners on the main thread. Nothing is captured while the camera is stopped.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CameraView extends FrameLayout {

    private static final int PICTURE_WIDTH = 320;
    private static final int PICTURE_HEIGHT = 240;

    private final Map<Gesture, GestureAction> gestures = new EnumMap<Gesture, GestureAction>(Gesture.class);
    private final List<CameraListener> listeners = new ArrayList<CameraListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Facing facing = Facing.BACK;
    private int jpegQuality = 100;
    private boolean started;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (gestures.get(Gesture.LONG_TAP) == GestureAction.CAPTURE) {
                    capturePicture();
                    return true;
                }
                return false;
            }
        });
        setLongClickable(false);
    }

    /**
     * Only LONG_TAP mapped to CAPTURE does anything here; other gestures and actions are stored
     * but ignored, while the library zooms and focuses for them.
     */
    public void mapGesture(Gesture gesture, GestureAction action) {
        gestures.put(gesture, action);
        setLongClickable(gestures.get(Gesture.LONG_TAP) == GestureAction.CAPTURE);
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        showPreview();
    }

    public void setJpegQuality(int quality) {
        jpegQuality = Math.max(0, Math.min(100, quality));
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        showPreview();
    }

    public void stop() {
        started = false;
    }

    public void destroy() {
        stop();
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void capturePicture() {
        if (!started) {
            return;
        }
        // The picture is a 320x240 solid-colour bitmap encoded as JPEG, not an image from a device
        // camera as in the library, so no camera or camera permission is involved.
        Bitmap picture = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        picture.eraseColor(pictureColor());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, jpegQuality, jpeg);
        picture.recycle();
        final byte[] bytes = jpeg.toByteArray();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : new ArrayList<CameraListener>(listeners)) {
                    listener.onPictureTaken(bytes);
                }
            }
        });
    }

    private void showPreview() {
        if (started) {
            setBackgroundColor(pictureColor());
        }
    }

    private int pictureColor() {
        return facing == Facing.FRONT ? Color.rgb(224, 172, 105) : Color.rgb(96, 125, 139);
    }
}
