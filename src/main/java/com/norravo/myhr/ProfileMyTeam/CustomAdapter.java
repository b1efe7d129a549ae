/*
 * Backs a home-screen list of feature tiles. Two parallel arrays give each row its label and icon,
 * and tapping a row switches on the exact label text to start the matching screen; a label with no
 * matching case does nothing. The "Mark My Attendance" tile first checks a permission flag from SP
 * and then the local database for pending offline attendance records. Two tiles open portal web
 * pages keyed by the employee id, trying Chrome first and falling back to any browser.
 * launchNewActivity is a separate helper that starts an installed app or opens its store page.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravo.myhr.Activities.MyFeedBackRequest;
import com.norravo.myhr.ApprovalActivity;
import com.norravo.myhr.CarpollingActivity;
import com.norravo.myhr.CustomCalendarActivity;
import com.norravo.myhr.Database.AppDatabase;
import com.norravo.myhr.GatePassEMPActivity;
import com.norravo.myhr.GatepassActivity;
import com.norravo.myhr.MyPayslip;
import com.norravo.myhr.MyattendanceActivity;
import com.norravo.myhr.MyleavesActivity;
import com.norravo.myhr.MyrequestActivity;
import com.norravo.myhr.OutdoorduityActivity;
import com.norravo.myhr.ProfileActivity;
import com.norravo.myhr.R;
import com.norravo.myhr.TourplanActivity;
import com.norravo.myhr.Travel;
import com.norravo.myhr.WorkFromHomeActivity;
import com.norravo.myhr.attendance.AttendanceOfflineActivity;
import com.norravo.myhr.attendance.Test;
import com.norravo.myhr.covid.CovidActivity;
import com.norravo.myhr.regularisation.MyRegularization;
import com.norravo.myhr.sp.SP;

public class CustomAdapter extends BaseAdapter {
    /**
     * Row labels, which double as the keys for the click switch; imageId is read at the same
     * position, so it needs at least as many entries.
     */
    String[] result;
    Context context;
    AppDatabase appDatabase;
    int[] imageId;
    /**
     * Static, so every adapter instance shares one inflater and each constructor call overwrites
     * it.
     */
    private static LayoutInflater inflater = null;
    SP sp;

    public CustomAdapter(Activity mainActivity, String[] prgmNameList, int[] prgmImages) {
        result = prgmNameList;
        context = mainActivity;
        // Used only by the attendance tile, to count pending offline records when that row is
        // clicked.
        appDatabase=AppDatabase.getAppDatabase(context);
        imageId = prgmImages;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // SP supplies the mobile-attendance flag and the employee id; both are read at click time,
        // not when the adapter is built.
        sp=new SP(mainActivity);
    }

    public class Holder {
        TextView tv;
        ImageView img;
    }

    @Override
    public int getCount() {
        // The row count comes from the labels alone; if imageId is shorter, getView throws
        // ArrayIndexOutOfBoundsException on the first missing icon.
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the label at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;

        // A new row is inflated on every call, and convertView is not reused.
        rowView = inflater.inflate(R.layout.activity_home_page_list, null);
        holder.tv = rowView.findViewById(R.id.textView1);
        holder.img =  rowView.findViewById(R.id.imageView1);


        holder.tv.setText(result[position]);
        holder.img.setImageResource(imageId[position]);

        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {




                // The match is exact and case-sensitive: "My Profile" opens ProfileActivity, but
                // "my profile" falls through to default and nothing happens.
                String strType = result[position].toString();


                AlertDialog.Builder builder;

                switch (strType) {
                    case "My Profile":
                        Intent i = new Intent(context, ProfileActivity.class);
                        context.startActivity(i);
                        break;

                    case "Car Pooling":
                        Intent intent = new Intent(context, CarpollingActivity.class);
                        context.startActivity(intent);
                        break;
                    case "My Travel":
                        Intent in = new Intent(context, Travel.class);
                        context.startActivity(in);

                        break;

                    case "Covid-19":
                        Intent in1 = new Intent(context, CovidActivity.class);
                        context.startActivity(in1);

                        break;

                    case "Feedback":
                        Intent in6 = new Intent(context, MyFeedBackRequest.class);
                        context.startActivity(in6);

                        break;

                    case "My Request":
                        Intent i7 = new Intent(context, MyrequestActivity.class);
                        context.startActivity(i7);
                        break;

                    case "My Payslip":
                        Intent intpayslip = new Intent(context, MyPayslip.class);
                        context.startActivity(intpayslip);
                        break;

                    case "My Events":
                        Intent incalq = new Intent(context, CustomCalendarActivity.class);
                        context.startActivity(incalq);
                        break;

                    case "My Leaves":

                        Intent in2 = new Intent(context, MyleavesActivity.class);
                        context.startActivity(in2);
                        break;

                    case "Regularization":
                        Intent in7 = new Intent(context, MyRegularization.class);
                        context.startActivity(in7);

                        break;

                    case "WFH":
                        Intent w  = new Intent(context, WorkFromHomeActivity.class);
                        context.startActivity(w);

                        break;

                    case "Out Door Duity":
                        Intent ii = new Intent(context, OutdoorduityActivity.class);
                        context.startActivity(ii);
                        break;


                    case "Mark My Attendance":
                        // When the flag is false, only a notice dialog is shown and no screen is
                        // opened.
                        if(sp.getMobileAttendance()){

                            // Any pending record blocks marking new attendance. With one or more
                            // records, a dialog offers the offline upload screen; with zero,
                            // MyattendanceActivity opens directly.
                            if(appDatabase.attendanceItemDao().getAllPending().size()>0){
                                builder = new AlertDialog.Builder( context);
                                builder.setMessage("Your attendance is offline please upload.");
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        context.startActivity(new Intent(context, AttendanceOfflineActivity.class));
                                    }
                                });
                                builder.show();
                            }else {
                                Intent iii = new Intent(context, MyattendanceActivity.class);
                                context.startActivity(iii);
                            }

                        }else {
                            builder = new AlertDialog.Builder(context);
                            builder.setMessage("You have not access for Mark My Attendance!!!");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                // The handler is empty because pressing an AlertDialog button
                                // already dismisses the dialog.
                                public void onClick(final DialogInterface dialog, int id) {
                                }
                            });
                            builder.show();
                        }
                        break;


                    case "My Approvals":
                        Intent iq = new Intent(context, ApprovalActivity.class);
                        context.startActivity(iq);

                        break;


                    case "Gate Pass":
                        Intent gp = new Intent(context, GatePassEMPActivity.class);
                        context.startActivity(gp);
                        break;

                    case "Visitor Gate Pass":
                        Intent g = new Intent(context, GatepassActivity.class);
                        context.startActivity(g);
                        break;

                    case "Sales Tour Plan":
                        Intent sa = new Intent(context, TourplanActivity.class);
                        context.startActivity(sa);
                        break;


                    case "Employee Engagement":




                        // The employee id from SP is appended as the EmpId query parameter, so the
                        // page opens for the signed-in employee.
                        String strURL = "https://hrportal.example/IHMH/HomePages/EmployeeEngagementProgram.aspx"
                                + "?EmpId=" + sp.getEMPID();


                        try {
                            // Targets Chrome's launcher activity by its explicit component, with
                            // the URL as data; startActivity throws ActivityNotFoundException when
                            // that component is not present on the device.
                            Intent intent1 = new Intent(Intent.ACTION_MAIN);
                            intent1.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent1.setData(Uri.parse(strURL));
                            context.startActivity(intent1);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome not installed, open the URL with any browser
                            Intent browser = new Intent(Intent.ACTION_VIEW,Uri.parse(strURL));

                            context.startActivity(browser);
                        }

                        break;

                    case "Show Attendance":
                        Intent a = new Intent(context, Test.class);
                        context.startActivity(a);

                        break;

                    case "Medical Card":
                        // Uses the same Chrome-then-browser sequence as the engagement tile,
                        // pointed at the medical e-card page.
                        String strURLMedical = "https://hrportal.example/IHMH/Insurance/MediclaimEcardMarathi.aspx"
                                + "?EmpId=" + sp.getEMPID();


                        try {
                            Intent intent1 = new Intent(Intent.ACTION_MAIN);
                            intent1.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent1.setData(Uri.parse(strURLMedical));
                            context.startActivity(intent1);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome not installed, open the URL with any browser
                            Intent browser = new Intent(Intent.ACTION_VIEW,Uri.parse(strURLMedical));

                            context.startActivity(browser);
                        }

                        break;

                    default:
                        break;

                }
            }
        });
        return rowView;
    }
    /**
     * Given a package name, starts that app's launcher activity when the package manager has one;
     * otherwise sends the user to the store listing for that package.
     */
    public void launchNewActivity(Context context, String packageName) {

        Intent intent = null;

        Intent launchIntent = null;

        // CUPCAKE is API level 3, so this check passes on every device that can run AndroidX code;
        // launchIntent stays null only when no launcher activity is found for the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {

            launchIntent =
                    context.getPackageManager().getLaunchIntentForPackage(packageName);

        }

        // If the app is not installed, open its store page; otherwise launch it.

        if (launchIntent == null) {

            try {

                intent = new Intent(Intent.ACTION_VIEW);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The market scheme is handled by an installed store app; without one,
                // startActivity throws and the catch opens the https store page in a browser
                // instead.
                intent.setData(Uri.parse("market://details?id=" + packageName));

                context.startActivity(intent);

            } catch (ActivityNotFoundException anf) {

                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + packageName)));}} else {

            // NEW_TASK is added because the passed context need not be an Activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(launchIntent);}
    }
}
