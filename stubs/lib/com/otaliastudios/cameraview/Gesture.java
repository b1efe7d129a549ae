/*
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview.Gesture), written for this app: the
 * touch gestures that CameraView.mapGesture can bind to an action.
 */
package com.otaliastudios.cameraview;

public enum Gesture {
    PINCH,
    TAP,
    LONG_TAP
}
