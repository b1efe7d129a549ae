/*
 * Marks the employee's attendance with location, time and a photo. The Mark My Attendance button
 * reads the current date and time, then uses GPSTracker to fill the latitude, longitude and
 * address text views, or shows the GPS settings alert when no location is available. The photo
 * button launches the camera, and onActivityResult stores the returned picture as Base64 JPEG text
 * in Photo. The Mark Attendance button is handled by onClick: it checks that coordinates and a
 * photo exist, saves an AttendanceItem locally through ConstantUtil, then sends the same data with
 * AttendanceService. Success and Error settle that saved row from the server reply.
 */
package com.norravo.myhr;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.norravo.myhr.Retrofit.AttendanceService.AttendanceRequestObject;
import com.norravo.myhr.Retrofit.AttendanceService.AttendanceRequestRespondObject;
import com.norravo.myhr.Retrofit.AttendanceService.AttendanceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Services.GPSTracker;
import com.norravo.myhr.entity.AttendanceItem;
import com.norravo.myhr.utilities.ConstantUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 *This is MyattendanceActivity  class for based on  the attendance marked get location and time */
public class MyattendanceActivity extends AppCompatActivity implements View.OnClickListener,RetroFItResponse {
    private TextView Lattitude;
    private TextView Longitude;
    private TextView LocAddress;
    private TextView TodaysDate;
    private TextView Time;
    // GPSTracker class
    GPSTracker gps;
    /**
     * Set by the Mark My Attendance handler and used by onClick to format the in-time as
     * yyyy-MM-dd HH:mm:ss. It is null until that button has been pressed.
     */
    DateFormat dateFormatOri;

    private Button btnMarkAttendance;

    /*Variables for Photo*/
    private int REQUEST_IMAGE_CAPTURE = 1;
    Button buttonPhoto;
    ImageView ivAKDLPhoto;
    String mCurrentPhotoPath;
    /**
     * Holds the Base64 photo text. The value "NA" means no photo has been taken yet, and onClick
     * refuses to submit while it remains.
     */
    String Photo="NA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myattendance);
        final Button btnMarkMyAttendance = (Button) findViewById(R.id.btnMarkMyAttendance);
        final ProgressBar progressBar=(ProgressBar) findViewById(R.id.login_progress);
        buttonPhoto= (Button)findViewById(R.id.buttonPhoto);
        ivAKDLPhoto=(ImageView) findViewById(R.id.ivAKDLPhoto) ;
        // Initialised before anything else here, because onClick, Success and capture_photo all
        // reach the database or image files through ConstantUtil.
        ConstantUtil.init(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Each permission is requested separately with request code 0 whenever it is not yet
            // granted. On versions before M these checks are skipped entirely.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            }
        }
        buttonPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchTakePictureIntent();
            }
        });


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }

        btnMarkAttendance = (Button) findViewById(R.id.btnMarkAttendance);
        // Mark Attendance is routed to this activity's onClick, while Mark My Attendance below has
        // its own listener.
        btnMarkAttendance.setOnClickListener(this);

        /**
         * Show Mark Attendance with location
         * */
        btnMarkMyAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                // The TextViews are looked up only here, so onClick needs this button to have been
                // pressed first. Before that they are null, and onClick's catch logs the resulting
                // exception.
                Lattitude = (TextView) findViewById(R.id.valLattitude);
                Longitude = (TextView) findViewById(R.id.valLongitude);
                LocAddress=(TextView) findViewById(R.id.valLocation) ;
                TodaysDate=(TextView) findViewById(R.id.valDate) ;
                Time=(TextView) findViewById(R.id.valTime) ;
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                Date date = new Date();
                TodaysDate.setText(df.format(date).toString());

                // Kept in a field so that onClick can build the full in-time timestamp at submit.
                // Only the HH:mm:ss time is shown now.
                dateFormatOri = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance(); // creates calendar
                SimpleDateFormat dff = new SimpleDateFormat("HH:mm:ss"); // HH:mm:ss
                Time.setText(dff.format(calendar.getTime()).toString());

                    // When canGetLocation is false, the coordinate views keep their earlier text.
                    // On a first press that text is empty, so onClick will reject submission.
                    gps = new GPSTracker(MyattendanceActivity.this);

                    // check if GPS enabled
                    if (gps.canGetLocation()) {

                        double latitude = gps.getLatitude();
                        double longitude = gps.getLongitude();
                         String strLocation=gps.getAddressLine(MyattendanceActivity.this);

                        Lattitude.setText(String.valueOf(latitude));
                        Longitude.setText(String.valueOf(longitude));
                        LocAddress.setText(strLocation);
                    } else {
                        // can't get location
                        // GPS or Network is not enabled
                        // Ask user to enable GPS/network in settings
                        gps.showSettingsAlert();
                    }


            }
        });


    }
    /*Photo Code Start*/
    private void dispatchTakePictureIntent() {
        // Launches the camera without EXTRA_OUTPUT, so the camera returns only a thumbnail Bitmap
        // in the result extras, which onActivityResult reads. If no camera app exists, the
        // exception is swallowed and nothing happens.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);

        } catch (ActivityNotFoundException e) {
        }
    }

    public void gotoBack(View v) {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            boolean validationStatus = false;
            //Check for null location

            if (Lattitude.getText().toString().equals(null) || Lattitude.getText().toString().isEmpty()) {
                validationStatus = true;
                Snackbar mySnackbar = Snackbar.make(v,
                        "Please Click on Mark My attendance One More Time",Snackbar.LENGTH_LONG);
                mySnackbar.getView().setBackgroundColor(Color.RED);
                mySnackbar.show();
            } else if (Longitude.getText().toString().equals("") || Longitude.getText().toString().isEmpty()) {
                validationStatus = true;
                Snackbar mySnackbar = Snackbar.make(v,
                        "Please Click on Mark My attendance One More Time",Snackbar.LENGTH_LONG);
                mySnackbar.getView().setBackgroundColor(Color.RED);
                mySnackbar.show();
            }

            if (!validationStatus) {

                // The "NA" value in Photo means onActivityResult has not yet stored a picture, so
                // only a toast is shown.
                if(Photo.equals("NA"))
                {
                    Toast.makeText(MyattendanceActivity.this,"Please capture your photo",Toast.LENGTH_SHORT).show();
                }else {
                    // date is read once, so the attendance date (yyyy-MM-dd) and the in-time
                    // (yyyy-MM-dd HH:mm:ss) describe the same instant.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date();
                    SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                    long EmpId = sharedpreferences.getLong("_EmpID", 0);
                    AttendanceRequestObject objRequest = new AttendanceRequestObject();
                    objRequest.setAttendanceDate(df.format(date).toString());
                    objRequest.setInTime(dateFormatOri.format(date).toString());
                    objRequest.setLattitude(Lattitude.getText().toString());
                    objRequest.setLongitude(Longitude.getText().toString());
                    objRequest.setLocation(LocAddress.getText().toString());
                    objRequest.setEmpID(String.valueOf(EmpId));
                    objRequest.setPhoto(Photo);

                    // The local row is written before the network call, with id 0, status Pending
                    // and reference NA, so it survives if the request fails. Its time is the one
                    // shown when the location was read, while the request carries the submit
                    // instant.
                    AttendanceItem InsObj = new AttendanceItem(0,df.format(date).toString(),Time.getText().toString(),Lattitude.getText().toString(),Longitude.getText().toString(),LocAddress.getText().toString(),String.valueOf(EmpId),Photo,"Pending","NA");
                    ConstantUtil.getAppDatabase().attendanceItemDao().insertOne(InsObj);
                    Log.d("getAppDatabase().tadaItemDao()",ConstantUtil.getAppDatabase().attendanceItemDao().getAll().toString());
                    AttendanceService objService = new AttendanceService(this,ConstantUtil.getAppDatabase());
                    // The reply reaches Success or Error on this activity. Both callbacks work on
                    // the row just inserted.
                    objService.markMyAttendance(objRequest, this);
                }
            }
        } catch (Exception ex) {
            Log.e("Error", "error" + ex.toString());
        }
    }
    @Override
    public void Success(Object value) {

        try {
            AttendanceRequestRespondObject objvValue = (AttendanceRequestRespondObject) value;
            String strJsonValue = objvValue.getD();
            // The reply d is split on "@". A reply such as "success@42" gives status "success" and
            // reference "42", and the reference is then written onto the latest local attendance
            // row.
            String [] univList = strJsonValue.split("@");
            String strValue = univList[0];
            switch (strValue) {
                case "success": // json response return success then Lookup table update and Reference id to Main table
                    Toast.makeText(getApplicationContext(), "Attendance Marked Successfully", Toast.LENGTH_LONG).show();
                        // finish() only marks the activity to close, so the lines after it still
                        // run: HomeNew is started and the local row is updated.
                        finish();
                        Intent intent = new Intent(getApplicationContext(), HomeNew.class);
                        startActivity(intent);
                        ConstantUtil.getAppDatabase().attendanceItemDao().update(univList[1], String.valueOf(ConstantUtil.getAppDatabase().attendanceItemDao().getLast().get(0).get_ID()));
                    break;
                // On "failed", the local row is left with its Pending status and NA reference.
                case "failed":
                    Toast.makeText(getApplicationContext(), "Unable Mark Attendance", Toast.LENGTH_SHORT).show();
                    break;
                case "attendanceCompleted":


                    // An already-marked day still records the returned reference on the row that
                    // getLast returns first.
                    ConstantUtil.getAppDatabase().attendanceItemDao().update(univList[1], String.valueOf(ConstantUtil.getAppDatabase().attendanceItemDao().getLast().get(0).get_ID()));
                    Toast.makeText(getApplicationContext(), "You have Already Marked Your Today's Attenddance.", Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception ex) {
            Log.e("IHMH", "ERROR" + ex);
            // Any exception while handling the reply, such as a d string without an "@" part,
            // deletes the row that getLast returns first. That is the same row the success
            // branches would update.
            ConstantUtil.getAppDatabase().attendanceItemDao().deleteAttendanceItemOne(ConstantUtil.getAppDatabase().attendanceItemDao().getLast().get(0).get_ID());
        }
    }

    @Override
    public void Error(Object value) {
        // A network failure leaves the row saved in onClick in the local database, which is why
        // the dialog reports an offline save. Pressing Ok closes the screen.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Your entry saved offline...");
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
/**
 * Alternative capture path. It creates an image file through ConstantUtil and asks the camera to
 * write the full picture there. If the FileProvider authority does not cover that file,
 * getUriForFile throws IllegalArgumentException and a plain file Uri is used instead.
 */
public void capture_photo() {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Ensure that there's a camera activity to handle the intent
    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = ConstantUtil.createImageFile();

            mCurrentPhotoPath = photoFile.getAbsolutePath();
        } catch (IOException ex) {
            Log.d("Sunil",ex.toString());
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            Uri photoURI=null;
            try {
                photoURI = FileProvider.getUriForFile(this,
                        "com.norravo.myhr.fileprovider_new",
                        photoFile);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                photoURI =Uri.fromFile(photoFile);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }
}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1 are handled. A cancelled capture leaves Photo
        // as "NA".
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            Bundle extras = data.getExtras();


            // The thumbnail Bitmap in the "data" extra is compressed to JPEG at quality 80. The
            // bytes are Base64-encoded with DEFAULT flags, which wrap lines with newlines, and the
            // text is stored in Photo for both the request and the local row.
            Bitmap imageBitmap = (Bitmap) extras.get("data");
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bao);
            byte[] ba = bao.toByteArray();
           Photo = Base64.encodeToString(ba, Base64.DEFAULT);

            //set the imageview
            ivAKDLPhoto.setImageBitmap(imageBitmap);
        }
    }
    /**
     * Compresses a bitmap with the given format and quality and returns the bytes, or returns null
     * when the bitmap is null.
     */
    public static byte[] bitmap2Bytes(Bitmap bm,
                                       Bitmap.CompressFormat format,
                                       int quality) {
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(format, quality, baos);
        return baos.toByteArray();
    }
}
