/*
 * Builds one list row per team member, filling name, position and organisation text from parallel
 * arrays by row index and loading each member's photo with Picasso through a rounded-corner
 * transform into the row's image view.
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

public class profileMyTeamAdapter extends ArrayAdapter<String> {
    private final String[] empName;
    private final String[] empOrg;
    private final String[] empPos;
    private final String[] imageId;
    private final Activity context;
    private Context activity_myteam;
    private ImageView img;

    public profileMyTeamAdapter(Activity context, String[] empName,String[] empOrg, String[] empPos, String[] imageId) {
        // The row count comes from empName, so empOrg, empPos and imageId must each hold at least
        // as many entries, indexed the same way.
        super(context, R.layout.activity_myteam_list, empName);
        this.context = context;
        this.activity_myteam = context;
        this.empName = empName;
        this.empOrg = empOrg;
        this.empPos = empPos;
        this.imageId = imageId;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view passed in is not used, so no
        // state carries over between rows.
        View rowView= inflater.inflate(R.layout.activity_myteam_list, null,true);

        TextView txtEmpName = (TextView) rowView.findViewById(R.id.txtEmpName);
        TextView txtEmpPos = (TextView) rowView.findViewById(R.id.txtEmpPos);
        TextView txtEmpOrg = (TextView) rowView.findViewById(R.id.txtEmpOrg);
        img = (ImageView) rowView.findViewById(R.id.imgMyTeam);

        txtEmpName.setText(empName[position]);
        txtEmpPos.setText(empPos[position]);
        txtEmpOrg.setText(empOrg[position]);
        // Any exception from building or starting the image load is printed and swallowed, so the
        // row is still returned with its text filled in.
        try {
            Picasso.with(activity_myteam).load(imageId[position]).transform(new ImageTrans_roundedcorner()).fit().fit().into(img);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;

    };
}
