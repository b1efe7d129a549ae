/*
 * Stand-in for the tabbed dialog library
 * (com.androidifygeeks.library.iface.ISimpleDialogCancelListener), written for this app. The host
 * activity of a TabDialogFragment implements it to hear that the dialog was cancelled (Back or a
 * touch outside), with the dialog's request code.
 */
package com.androidifygeeks.library.iface;

public interface ISimpleDialogCancelListener {

    void onCancelled(int requestCode);
}
