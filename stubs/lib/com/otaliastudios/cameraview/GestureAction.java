/*
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview.GestureAction), written for this app:
 * what a mapped gesture does. The stand-in acts on CAPTURE only; it has no lens to zoom or focus.
 */
package com.otaliastudios.cameraview;

public enum GestureAction {
    ZOOM,
    FOCUS_WITH_MARKER,
    CAPTURE
}
