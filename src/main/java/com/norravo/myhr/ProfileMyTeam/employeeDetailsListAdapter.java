/*
 * Shows a list of employee names, one inflated row per name with a single text field.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norravo.myhr.R;

public class employeeDetailsListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] empName;
    private final String[] empID;
    private Context activity_EmployeeDetails;

    public employeeDetailsListAdapter(Activity context, String[] name, String[] empID) {
        super(context, R.layout.list_employee_details, name);
        this.context = context;
        this.empName = name;
        this.empID = empID;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView=inflater.inflate(R.layout.list_employee_details, null, true);
        TextView txtEmployeeName = (TextView) rowView.findViewById(R.id.txtEmployeeName);

        txtEmployeeName.setText(empName[position]);

        return rowView;
    }
}
