/*
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview.CameraListener), written for this app:
 * the callback a CameraView hands its pictures to, on the main thread.
 */
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    /** A picture was taken; jpeg holds the JPEG file bytes. */
    public void onPictureTaken(byte[] jpeg) {
    }
}
