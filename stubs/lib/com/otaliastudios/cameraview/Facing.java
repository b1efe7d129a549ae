/*
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview.Facing), written for this app: which
 * camera the stand-in CameraView pretends to use.
 */
package com.otaliastudios.cameraview;

public enum Facing {
    BACK,
    FRONT
}
