/*
 * Stand-in for the tabbed dialog library (com.androidifygeeks.library.fragment.TabDialogFragment),
 * written for this app. A DialogFragment made by a builder: a title, one toggle button per tab
 * title, the tab contents and a positive button, all built in code. Each tab is a TabFragment
 * (a child fragment) whose arguments hold its index under ARG_DAY_INDEX and whose view holds an
 * empty container with the app's id "root_container"; the host activity fills it from
 * IFragmentListener.onFragmentViewCreated. The positive button and cancelling reach the host
 * through ISimpleDialogListener / ISimpleDialogCancelListener with the builder's request code.
 */
package com.androidifygeeks.library.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidifygeeks.library.iface.IFragmentListener;
import com.androidifygeeks.library.iface.ISimpleDialogCancelListener;
import com.androidifygeeks.library.iface.ISimpleDialogListener;

public class TabDialogFragment extends DialogFragment {

    private static final String TAG = "TabDialogFragment";
    private static final String ARG_TITLE = "com.androidifygeeks.library.ARG_TITLE";
    private static final String ARG_TABS = "com.androidifygeeks.library.ARG_TABS";
    private static final String ARG_POSITIVE = "com.androidifygeeks.library.ARG_POSITIVE";
    private static final String ARG_REQUEST_CODE = "com.androidifygeeks.library.ARG_REQUEST_CODE";
    private static final String STATE_SELECTED = "selected_tab";
    /** Ids of the tab containers, below the range of aapt ids (0x7f......). */
    private static final int CONTAINER_ID_BASE = 0x00A1D000;

    private ToggleButton[] tabButtons = new ToggleButton[0];
    private FrameLayout[] containers = new FrameLayout[0];
    private int selected;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    public static class Builder {

        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(CharSequence title) {
            args.putCharSequence(ARG_TITLE, title);
            return this;
        }

        public Builder setTabButtonText(CharSequence[] tabTitles) {
            args.putCharSequenceArray(ARG_TABS, tabTitles);
            return this;
        }

        public Builder setPositiveButtonText(CharSequence text) {
            args.putCharSequence(ARG_POSITIVE, text);
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            args.putInt(ARG_REQUEST_CODE, requestCode);
            return this;
        }

        public DialogFragment show() {
            TabDialogFragment fragment = new TabDialogFragment();
            fragment.setArguments(args);
            fragment.show(fragmentManager, TAG);
            return fragment;
        }
    }

    /** One tab: an empty, scrollable container with the app's id root_container. */
    public static class TabFragment extends Fragment {

        public static final String ARG_DAY_INDEX = "com.androidifygeeks.library.ARG_DAY_INDEX";

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            IFragmentListener listener = fragmentListener();
            if (listener != null) {
                listener.onFragmentAttached(this);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            ScrollView scroll = new ScrollView(context);
            FrameLayout root = new FrameLayout(context);
            int id = context.getResources().getIdentifier("root_container", "id", context.getPackageName());
            if (id != 0) {
                root.setId(id);
            } else {
                Log.w(TAG, "the app declares no id root_container");
            }
            scroll.addView(root, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return scroll;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            IFragmentListener listener = fragmentListener();
            if (listener != null) {
                listener.onFragmentViewCreated(this);
            }
        }

        @Override
        public void onDetach() {
            IFragmentListener listener = fragmentListener();
            super.onDetach();
            if (listener != null) {
                listener.onFragmentDetached(this);
            }
        }

        private IFragmentListener fragmentListener() {
            return getActivity() instanceof IFragmentListener ? (IFragmentListener) getActivity() : null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CharSequence title = requireArguments().getCharSequence(ARG_TITLE);
        if (title != null) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = requireArguments();
        int pad = dp(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        CharSequence title = args.getCharSequence(ARG_TITLE);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(0, 0, 0, pad / 2);
            root.addView(titleView);
        }

        CharSequence[] tabs = args.getCharSequenceArray(ARG_TABS);
        if (tabs == null) {
            tabs = new CharSequence[0];
        }
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(tabRow);
        FrameLayout pages = new FrameLayout(context);
        root.addView(pages, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        tabButtons = new ToggleButton[tabs.length];
        containers = new FrameLayout[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            ToggleButton tab = new ToggleButton(context);
            tab.setText(tabs[i]);
            tab.setTextOn(tabs[i]);
            tab.setTextOff(tabs[i]);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tabButtons[i] = tab;

            FrameLayout page = new FrameLayout(context);
            page.setId(CONTAINER_ID_BASE + i);
            pages.addView(page, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            containers[i] = page;
        }

        CharSequence positive = args.getCharSequence(ARG_POSITIVE);
        if (positive != null) {
            LinearLayout buttonRow = new LinearLayout(context);
            buttonRow.setOrientation(LinearLayout.HORIZONTAL);
            buttonRow.setGravity(Gravity.END);
            Button positiveButton = new Button(context);
            positiveButton.setText(positive);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() instanceof ISimpleDialogListener) {
                        ((ISimpleDialogListener) getActivity()).onPositiveButtonClicked(requestCode());
                    }
                    dismiss();
                }
            });
            buttonRow.addView(positiveButton);
            root.addView(buttonRow, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                TabFragment page = new TabFragment();
                Bundle pageArgs = new Bundle();
                pageArgs.putInt(TabFragment.ARG_DAY_INDEX, i);
                page.setArguments(pageArgs);
                transaction.add(CONTAINER_ID_BASE + i, page);
            }
            transaction.commit();
        }
        select(savedInstanceState == null ? 0 : savedInstanceState.getInt(STATE_SELECTED, 0));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED, selected);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getActivity() instanceof ISimpleDialogCancelListener) {
            ((ISimpleDialogCancelListener) getActivity()).onCancelled(requestCode());
        }
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < containers.length; i++) {
            tabButtons[i].setChecked(i == index);
            containers[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    private int requestCode() {
        return requireArguments().getInt(ARG_REQUEST_CODE, 0);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
