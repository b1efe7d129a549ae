/*
 * Signs an employee in and stores the resulting identity for later screens. If "MyPrefs" already
 * holds a nonzero "_EmpID", onCreate sends the user to passkey_login. Otherwise it wires up the
 * form, requests permissions and a battery-optimisation exemption, and starts
 * GCMRegistrationIntentService when Google Play services are available. The sign-in button
 * validates the fields, attaches the device token or "NA", and sends the request through
 * LoginService, whose reply lands in Success or Error. Success sends the user to
 * ChanegePasskeyActivity when the entered password matches the last six characters of the bank
 * account number; otherwise it saves the ID and passkey and opens HomeNew.
 */
package com.norravo.myhr;

import Async.loginAsync;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.norravo.myhr.GcmServices.GCMRegistrationIntentService;
import com.norravo.myhr.Retrofit.LoginService.LoginRequestObject;
import com.norravo.myhr.Retrofit.LoginService.LoginRequestResponseObject;
import com.norravo.myhr.Retrofit.LoginService.LoginService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.sp.SP;
import com.norravo.myhr.utilities.NetworkUtility;

import org.jsoup.Jsoup;

public class LoginActivity extends AppCompatActivity implements RetroFItResponse {
    /**
     * Written by AsyncCallWS.doInBackground and read in its onPostExecute.
     */
    String response;
    // UI references.
    EditText UserName;
    EditText Password;
    ProgressBar pg;
    Button btnSignIn;
    /**
     * Firebase token sent with the login request and passed to the forgot-password screen; it
     * stays null until fetched at sign-in or delivered by the registration broadcast.
     */
    String DeviceToken;

    SharedPreferences sharedpreferences;
    // Values for user name and password at the time of the login attempt.
    String mUserName;
    String mPassword;
    SP sp;
    /**
     * Set only when the device is online during onCreate; GetVersionCode compares the store
     * version against it.
     */
    String currentVersion;
    private BroadcastReceiver mRegistrationBrodcastReceiver;
    private TextView txtAppVersion, forgotPassword;
    private ProgressDialog progressDoalog;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    long lastPress;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login);
            sp=new SP(LoginActivity.this);
            sharedpreferences = getSharedPreferences("MyPrefs",
                    Context.MODE_PRIVATE);
            long EmpID = sharedpreferences.getLong("_EmpID", 0);
            String is_connected = NetworkUtility.getConnectivityStatusString(LoginActivity.this);
            Log.d("EmpID", "EmpID "+EmpID+sp.getTempUserID());
            // A stored ID means an earlier login completed, so the user goes to passkey entry;
            // onCreate keeps running afterwards and still builds this screen's views.
            if (EmpID != 0) {
                Intent intent =  new Intent(getApplicationContext(), passkey_login.class);
                finish();
                startActivity(intent);
            }
            // Runtime permission requests apply from API 23 onward; older versions grant manifest
            // permissions at install.
            if (Build.VERSION.SDK_INT >= 23) {
                Permission permission = new Permission();
                permission.requestPermission();
            }

            // When offline, a non-cancelable dialog appears whose Retry button only closes it, and
            // the version label and currentVersion are left unset.
            if (is_connected.equals("NOT_CONNECTED")) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                builder.setMessage("No Internet Connection !!!");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Retry",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                builder.show();
            }
            else
            {
            txtAppVersion = (TextView) findViewById(R.id.txtAppVersion);

            progressDoalog = new ProgressDialog(LoginActivity.this);

            progressDoalog.setMessage("Please Wait Checking For New Update");

            // The versionName from the package manager, e.g. "1.2.3", which compareVersions later
            // splits on dots.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                txtAppVersion.setText("IHMHme : " + currentVersion);


            }
            UserName = (EditText) findViewById(R.id.email);
            Password = (EditText) findViewById(R.id.password);
            pg = (ProgressBar) findViewById(R.id.login_progress);
            forgotPassword = (TextView) findViewById(R.id.forgotPassword);
            forgotPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent mainIntent = new Intent(getApplicationContext(), forget_passkey.class);
                        // The forgot-password screen gets the token as it stands at click time,
                        // which may still be null.
                        mainIntent.putExtra("token", DeviceToken);
                        startActivity(mainIntent);
                    } catch (Exception e) {
                        Log.e("IHMH", "Error" + e);
                    }
                }
            });
            Button mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
            mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    mUserName = UserName.getText().toString().trim();
                    mPassword = Password.getText().toString().trim();

                    boolean cancel = false;

                    // Both fields are checked before giving up, so each empty field shows its own
                    // error at the same time.
                    if (mUserName.isEmpty()) {
                        UserName.setError("Please Enter Username");
                        cancel = true;
                    }

                    if (mPassword.isEmpty()) {
                        Password.setError("Please Enter Password");
                        cancel = true;
                    } else if (mPassword.length() != 6) {
                        Password.setError("Please Enter 6 Digit Password");
                        cancel = true;
                    }


                    if (cancel == false) {
                        String is_connected = NetworkUtility.getConnectivityStatusString(LoginActivity.this);

                        if (is_connected.equals("NOT_CONNECTED")) {

                            Snackbar snackbar = Snackbar.make(view, "No internet Connection", Snackbar.LENGTH_LONG);
                            View sbView = snackbar.getView();
                            sbView.setBackgroundColor(Color.RED);
                            snackbar.show();


                        } else {
                            LoginRequestObject loginRequestObject = new LoginRequestObject();
                            loginRequestObject.setUname(mUserName);
                            loginRequestObject.setPass(mPassword);

                            try {
                                String refreshedToken = null;
                                // The token is fetched on each sign-in attempt; if Firebase
                                // throws, DeviceToken keeps any value the registration broadcast
                                // set earlier.
                                DeviceToken = FirebaseInstanceId.getInstance().getToken();
                                Log.d("Firbase id login", "Refreshed token: " + refreshedToken);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The request never carries a null token; "NA" is sent in its place.
                            if (DeviceToken == null) {
                                loginRequestObject.setToken("NA");
                            } else {
                                loginRequestObject.setToken(DeviceToken);
                            }

                            LoginService loginService = new LoginService(LoginActivity.this);
                            // The call is asynchronous: the result comes back in Success or Error
                            // on this activity.
                            loginService.loginUser(loginRequestObject, LoginActivity.this);

                        }
                    }

                }
            });

            if (Build.VERSION.SDK_INT >= 23) {
                Intent intent = new Intent();
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // Asks only when the app is not already exempt, so the system prompt returns on
                // each launch until the user allows it.
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            }


            mRegistrationBrodcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Any action ending in "RegistrationSuccess" replaces DeviceToken with the
                    // "token" extra, which is null if the extra is absent.
                    if (intent.getAction().endsWith("RegistrationSuccess")) {
                        String receivedToken = intent.getStringExtra("token");

                        DeviceToken = receivedToken;
                    } else if (intent.getAction().equals("RegistrationError")) {
                        Toast.makeText(getApplicationContext(), "GCM registration error", Toast.LENGTH_LONG).show();
                    }
                }
            };

            // The registration service starts only when Play services report SUCCESS; otherwise a
            // toast explains why, and for recoverable errors a system notification offers the
            // repair.
            int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
            if (resultCode != ConnectionResult.SUCCESS) {
                if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
                {
                    Toast.makeText(getApplicationContext(), "google play services not install / enabled in this device", Toast.LENGTH_LONG).show();
                    GooglePlayServicesUtil.showErrorNotification(resultCode, getApplicationContext());
                }
                else {
                    Toast.makeText(getApplicationContext(), "This device does not support Google Play Services", Toast.LENGTH_LONG).show();
                }

            } else {
                Intent intent = new Intent(this, GCMRegistrationIntentService.class);
                startService(intent);

            }
        }
        catch (Exception ex)
        {
            Log.e("IHMH","ERROR"+ex);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
// The receiver is registered here and removed in onPause, so token updates arrive only while the
// screen is in the foreground; the filter matches the "RegistrationSuccess" action.
LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBrodcastReceiver,new IntentFilter("RegistrationSuccess"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBrodcastReceiver);


    }

    @Override
    public void Success(Object response)
    {
        LoginRequestResponseObject obj1;
        try
        {
            // The cast expects LoginService to deliver a LoginRequestResponseObject; any other
            // type, or a null d or MESSAGE, falls into the catch and ends the attempt with only a
            // log entry.
            obj1 = (LoginRequestResponseObject) response;
            obj1.getD();
           Log.d("Sunil",""+obj1.getD().getDATA());
            // Three known failure messages each show a toast and stop; any other message continues
            // to the bank-account check below.
            if (obj1.getD().getMESSAGE().equals("Invalid Password")) {
                Toast.makeText(getApplicationContext(), "Invalid Password", Toast.LENGTH_SHORT).show();
                return;
            }
            else if (obj1.getD().getMESSAGE().equals("Invalid User Name")) {
                Toast.makeText(getApplicationContext(), "Invalid User Name", Toast.LENGTH_SHORT).show();
                return;
            }
            else if (obj1.getD().getMESSAGE().equals("FAILURE"))
            {
                Toast.makeText(getApplicationContext(), "Invalid User Name and Password", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        catch (Exception e)
        {
            Log.e("Error","Error"+e);
            return;
        }
        try
        {
            //Gettting the last 6 char from Bank account number
            String lastSixString=obj1.getD().getDATA().getBankAccountNumber().toString();
            // Math.max keeps the start index at 0 for short values: "12345678" gives "345678",
            // while "1234" stays "1234".
            String trimmed = lastSixString.substring(Math.max(lastSixString.length() - 6, 0));
            Log.d("Log Length : "," UID "+Long.parseLong(String.valueOf(obj1.getD().getDATA().getEmpID())));
            // A password equal to the last six characters of the bank account sends the employee
            // to change it. In that case nothing is saved as logged in, and only a temporary ID
            // goes into SP.
            if (trimmed.equals(Password.getText().toString()))
            {
                Password.setText("");
                sp.setTempUserID(Long.parseLong(String.valueOf(obj1.getD().getDATA().getEmpID())));
                startActivity(new Intent(getApplicationContext(), ChanegePasskeyActivity.class));
                Toast.makeText(getApplicationContext(), "Please change password", Toast.LENGTH_LONG).show();
            }
            else
            {
                // The same identity goes into MyPrefs ("_EmpID", "_EMPPASSKEY") and into SP;
                // commit writes synchronously, so the next screen and a later onCreate see the ID.
                sharedpreferences = getSharedPreferences("MyPrefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putLong("_EmpID", Long.parseLong(String.valueOf(obj1.getD().getDATA().getEmpID())));
                editor.putString("_EMPPASSKEY", Password.getText().toString());
                editor.commit();
                // SP receives intValue() of the ID, while MyPrefs holds the long parsed from its
                // string form.
                sp.setEMPID(obj1.getD().getDATA().getEmpID().intValue());
                sp.setEMPPASSKEY(Password.getText().toString());
                // Finishing before HomeNew starts removes the login screen from the back stack.
                finish();
                startActivity(new Intent(getApplicationContext(), HomeNew.class));
                Toast.makeText(getApplicationContext(), "Login Successful", Toast.LENGTH_LONG).show();
            }

        }
        catch (Exception e)
        {

        }
    }

    @Override
    public void Error(Object error) {
        Toast.makeText(getApplicationContext(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
    @Override
    public void onBackPressed() {
        long t = System.currentTimeMillis();
        // Two presses within 5000 ms exit the app. Presses at t=10000 and t=13000 leave, while a
        // second press at t=16000 only shows the hint again and restarts the window.
        if (t - lastPress > 5000) {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
            lastPress = t;
        } else {
            // Launching the home screen as a new task moves the user out of the app before this
            // activity finishes.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Reads the store listing page for this package, takes the fourth element matching the
     * selector as the published version, and offers an update when it differs from currentVersion.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {
        @Override
        protected String doInBackground(Void... voids) {

            String newVersion = null;

            try {
                // Any network or parse failure, including fewer than four matches, returns null,
                // and onPostExecute then only logs.
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")
                        .get(3)
                        .ownText();
                return newVersion;

            } catch (Exception e) {
                return newVersion;
            }
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                try {
                    int compareVersions = compareVersions(currentVersion, onlineVersion);
                    // Any difference, older or newer, brings up the prompt, because only a result
                    // of zero counts as up to date.
                    if (compareVersions != 0) {

                        final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                        builder.setMessage("New Version Is Available Please Update Your App !!!");
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "Update",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=it"));
                                        startActivity(intent);
                                    }
                                });
                        builder.setNegativeButton(
                                "Ignore",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        builder.show();
                    } else {
                        Toast.makeText(getBaseContext(), "App is updated", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Log.e("Error", "Error" + e);

                }
            }
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);

        }

        /**
         * Returns -1, 0 or 1. For "1.2.3" against "1.10", j stops at 1 and 2 is compared with 10
         * as numbers, giving -1. For "1.2" against "1.2.0", all levels of the shorter one match,
         * so the longer one counts as greater, giving -1.
         */
        public int compareVersions(String version1, String version2) {

            String[] levels1 = version1.split("\\.");
            String[] levels2 = version2.split("\\.");
            int com=0;
            int j=0;
            // j ends at the first level where the two versions differ
            for (int i = 0; i < levels1.length && i < levels2.length && levels1[i].equals(levels2[i]); i++) {
                j=i+1;
            }



            if (j < levels1.length && j < levels2.length) {
                // Integer.valueOf throws on a non-numeric level such as "2b", and onPostExecute
                // catches that.
                int diff = Integer.valueOf(levels1[j]).compareTo(Integer.valueOf(levels2[j]));
                com=diff < 0 ? -1 : diff == 0 ? 0 : 1;
            } else {
                com=levels1.length < levels2.length ? -1 : levels1.length == levels2.length ? 0 : 1;

            }



            return com;

        }

    }
    class Permission {
        private void requestPermission() {
            // All five permissions are requested together under request code 1.
            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                    Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }
    /**
     * Alternative login path that calls loginAsync directly and reads its plain string reply.
     */
    private class AsyncCallWS extends AsyncTask<String, Void, Void> {
        private ProgressDialog progDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progDialog = new ProgressDialog(LoginActivity.this);
            progDialog.setMessage("Please wait...");
            progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDialog.setIndeterminate(true);
            progDialog.setCancelable(true);
            progDialog.show();

        }

        @Override
        protected Void doInBackground(String... params) {

            // Runs on a background thread; the shared response field carries the result over to
            // onPostExecute.
            response = loginAsync.invokeHelloWorldWS(mUserName, mPassword, "btnLogin_Click");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            progDialog.dismiss();
            // "Success", "Invalid Password" and "Invalid User Name" are fixed replies. Any other
            // non-empty string is parsed as the employee ID, e.g. "1042" is stored as _EmpID 1042,
            // and Long.parseLong throws on other text.
            if (response.equals("Success")) {
                Toast.makeText(getApplicationContext(), "Login Successfull", Toast.LENGTH_LONG).show();
                finish();
                Intent mainIntent = new Intent(getApplicationContext(), HomeNew.class);

                startActivity(mainIntent);


            } else if (response.equals("Invalid Password")) {
                Toast.makeText(getApplicationContext(), "Invalid Password", Toast.LENGTH_SHORT).show();
            } else if (response.equals("Invalid User Name")) {
                Toast.makeText(getApplicationContext(), "Invalid User Name", Toast.LENGTH_SHORT).show();
            } else if (response != null && !response.isEmpty()) {


                sharedpreferences = getSharedPreferences("MyPrefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putLong("_EmpID", Long.parseLong(response));
                editor.commit();
                sp.setEMPID(Long.parseLong(response));
                Toast.makeText(getApplicationContext(), "Login Successfull", Toast.LENGTH_LONG).show();
                finish();
                Intent mainIntent = new Intent(getApplicationContext(), HomeNew.class);

                startActivity(mainIntent);


            }

            // The progress bar is hidden after every outcome.
            pg.setVisibility(View.INVISIBLE);

        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
}
