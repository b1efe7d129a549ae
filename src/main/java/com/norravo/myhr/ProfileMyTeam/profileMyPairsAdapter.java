/*
 * Fills a peers list row by row from four parallel string arrays, each read at the row position.
 * Each row shows a name, an organisation, a position title and a rounded image loaded with
 * Picasso.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravo.myhr.R;
import com.norravo.myhr.utilities.ImageTrans_roundedcorner;
import com.squareup.picasso.Picasso;

public class profileMyPairsAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] empName;
    private final String[] empOrg;
    private final String[] empPos;
    private final String[] imageId;
    private Context activity_mypairs;
    private ImageView img;

    public profileMyPairsAdapter(Activity context, String[] empName, String[] empOrg, String[] empPos, String[] imageId) {
        // empName is the backing list, so its length sets the row count. The other three arrays
        // must be at least that long.
        super(context, R.layout.activity_mypeers_list, empName);
        this.context = context;
        this.empName = empName;
        this.empOrg = empOrg;
        this.empPos = empPos;
        this.imageId = imageId;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.activity_mypeers_list, null, true);


        TextView mpEmpName = (TextView) rowView.findViewById(R.id.mptxtEmpName);
        TextView organizationName = (TextView) rowView.findViewById(R.id.mptxtOrganizationName);
        TextView positionTitle = (TextView) rowView.findViewById(R.id.mptxtPositionTitle);

        // The field is overwritten on every call and ends up pointing at the image view of the
        // most recently built row.
        img = (ImageView) rowView.findViewById(R.id.imgMyPeers);

        // Set The Values Into Listview
        mpEmpName.setText(empName[position]);
        organizationName.setText(empOrg[position]);
        positionTitle.setText(empPos[position]);
        // imageId holds the image location handed to Picasso. A failure while setting up the load
        // is printed, and the row is still returned with its text set.
        try {
            Picasso.with(context).load(imageId[position]).transform(new ImageTrans_roundedcorner()).fit().fit().into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }
}
