/*
 * Stand-in for the tabbed dialog library (com.androidifygeeks.library.iface.IFragmentListener),
 * written for this app. The host activity of a TabDialogFragment implements it to fill each tab:
 * every tab fragment reports its attach, its created view and its detach.
 */
package com.androidifygeeks.library.iface;

import androidx.fragment.app.Fragment;

public interface IFragmentListener {

    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);

    void onFragmentViewCreated(Fragment fragment);
}
