/*
 * Fills each list row from two arrays indexed alike, with the number of rows taken from the string
 * array given to the ArrayAdapter constructor.
 */
package com.norravo.myhr;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ArrayAdapter backed by web: each row shows web's string and imageId's image for its position.
 */
public class customlist extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] web;
    private final Integer[] imageId;
    public customlist(Activity context,
                      String[] web, Integer[] imageId) {
        super(context, R.layout.activity_myteam_list, web);
        this.context = context;
        this.web = web;
        this.imageId = imageId;

    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the passed-in view is not reused. imageId
        // needs at least as many entries as web, or a row past its end throws.
        View rowView= inflater.inflate(R.layout.activity_myteam_list, null, true);
        TextView txtEmpName = (TextView) rowView.findViewById(R.id.txtEmpName);
        ImageView imgMyTeam = (ImageView) rowView.findViewById(R.id.imgMyTeam);
        txtEmpName.setText(web[position]);
        imgMyTeam.setImageResource(imageId[position]);
        return rowView;
    }
}
