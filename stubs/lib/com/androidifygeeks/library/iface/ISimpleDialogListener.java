/*
 * Stand-in for the tabbed dialog library (com.androidifygeeks.library.iface.ISimpleDialogListener),
 * written for this app. The host activity of a TabDialogFragment implements it to hear which dialog
 * button was clicked, with the dialog's request code.
 */
package com.androidifygeeks.library.iface;

public interface ISimpleDialogListener {

    void onPositiveButtonClicked(int requestCode);

    void onNegativeButtonClicked(int requestCode);

    void onNeutralButtonClicked(int requestCode);
}
