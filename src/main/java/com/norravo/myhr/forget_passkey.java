/*
 * Resets a user's passkey by reading a device token from the launching intent, checking the
 * username, password and two matching six-character passkey entries, then sending them through
 * ForgetPasskeyService. The activity passes itself as the RetroFItResponse callback, so the
 * service's answer arrives in Success or Error. Success stores the returned number as "_EmpID" in
 * the "MyPrefs" preferences and opens HomeNew, while Error shows a toast. The click handler and
 * the callbacks share state only through this activity's fields.
 */
package com.norravo.myhr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.norravo.myhr.Retrofit.ForgetPasskeyService.ForgetPasskeyRequestObject;
import com.norravo.myhr.Retrofit.ForgetPasskeyService.ForgetPasskeyRequestRespondObject;
import com.norravo.myhr.Retrofit.ForgetPasskeyService.ForgetPasskeyService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.utilities.NetworkUtility;

public class forget_passkey extends AppCompatActivity implements RetroFItResponse{
    /**
     * Keeps the default "0" when the intent has no "token" extra or reading it throws, since that
     * failure is caught and logged.
     */
    private String DeviceToken="0";
    private BroadcastReceiver mRegistrationBrodcastReceiver;
    EditText UserName, Password;

    String mUserName, mPassword,status, response;
    Button btnSignIn;
    SharedPreferences sharedpreferences;
    ProgressBar pg;
    private EditText txtPasskey;
    private EditText txtConfirmPasskey;
    private TextView txtAppVersion;
    private String currentVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_passkey);
        try
        {
            Intent mm=getIntent();
            if(mm!=null)
            {
                try
                {
                    // getExtras can return null, which throws here; the catch keeps the default
                    // token and the view setup below still runs.
                    DeviceToken=mm.getExtras().getString("token");
                }
                catch (Exception ex)
                {
                    Log.e("IHMH","Error" +ex);
                }
            }
            UserName = (EditText) findViewById(R.id.email);
            Password = (EditText) findViewById(R.id.password);
            txtPasskey = (EditText) findViewById(R.id.txtPasskey);
            txtConfirmPasskey = (EditText) findViewById(R.id.txtConfirmPasskey);
            txtAppVersion= (TextView) findViewById(R.id.txtAppVersion);

            // If this lookup throws, the outer catch skips all later setup, including attaching
            // the click listener.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            txtAppVersion.setText("IHMHme : " + currentVersion);
            btnSignIn = (Button) findViewById(R.id.email_sign_in_button);
            pg = (ProgressBar) findViewById(R.id.login_progress);

            // This is the same view as btnSignIn, looked up a second time to attach the listener.
            Button mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
            mEmailSignInButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // Username and password are trimmed, but the passkey fields are not, so
                    // surrounding spaces count toward their six characters.
                    mUserName = UserName.getText().toString().trim();
                    mPassword = Password.getText().toString().trim();
                    // The checks run in order and stop at the first failure, so only one field
                    // shows an error at a time. For example, an empty username with a short
                    // passkey flags only the username.
                    boolean cancel = false;
                    if (mUserName.isEmpty()) {
                        UserName.setError("Please Enter Username");
                        cancel = true;
                    } else if (mPassword.isEmpty()) {
                        Password.setError("Please Enter Password");
                        cancel = true;
                    }  else if (txtPasskey .getText().toString().length() !=6) {
                        txtPasskey.setError("Please Enter 6 Digit PassKey");
                        cancel = true;
                    }  else if (txtConfirmPasskey.getText().toString().length() !=6) {
                        txtConfirmPasskey.setError("Please Enter 6 Digit Password");
                        cancel = true;
                    }  else if (!txtPasskey .getText().toString().equals(txtConfirmPasskey .getText().toString())) {
                        Snackbar snackbar = Snackbar.make(v, "Passkey  Not Matched", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.RED);
                        snackbar.show();

                        txtPasskey .setText("");
                        txtConfirmPasskey .setText("");

                        cancel = true;
                    }

                    if (cancel) {

                    }else
                    {
                        // Connectivity is tested only after every field check has passed.
                        if( NetworkUtility.getConnectivityStatusString(forget_passkey.this).equals("NOT_CONNECTED")){
                            Snackbar snackbar = Snackbar.make(v, "No internet Connection", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.RED);
                            snackbar.show();
                        }else {

                            ForgetPasskeyRequestObject objReq=new ForgetPasskeyRequestObject();
                            objReq.setUname(mUserName);
                            objReq.setPassword(mPassword);
                            // The confirm field is sent, which equals txtPasskey here because any
                            // mismatch set cancel above.
                            objReq.setPasskey(txtConfirmPasskey.getText().toString());
                            objReq.setToken(DeviceToken);
                            ForgetPasskeyService objService=new ForgetPasskeyService(forget_passkey.this);
                            // The result comes back later through Success or Error on this
                            // activity, not as a return value.
                            objService.doLoginWithuserNameandPassword(objReq,forget_passkey.this);

                        }

                    }
                }
            });

        }catch(Exception e)
        {
            Log.e("IHMH","ERROR" +e);
        }
    }

    @Override
    public void Success(Object objRespondData) {
        // The response holds either an error message or the employee id
        try {
            // A response of another type throws here and is only logged by the catch below.
            ForgetPasskeyRequestRespondObject objResult = (ForgetPasskeyRequestRespondObject) objRespondData;
            String result = objResult.getD();


                // Two exact server messages become toasts, and an empty result does nothing. Any
                // other string is taken to be the numeric id.
                if (result.equals("Invalid Password")) {
                    Toast.makeText(getApplicationContext(), "Invalid Password", Toast.LENGTH_SHORT).show();
                } else if (result.equals("Invalid User Name")) {
                    Toast.makeText(getApplicationContext(), "Invalid User Name", Toast.LENGTH_SHORT).show();
                } else if (result == null || result.isEmpty()) {

                } else {
                    sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    // parseLong throws on text that is not a whole number, such as an unexpected
                    // message. The catch then logs it, so nothing is stored and no screen opens.
                    editor.putLong("_EmpID", Long.parseLong(result));
                    // commit writes synchronously, so the id is saved before HomeNew starts.
                    editor.commit();

                    Toast.makeText(getApplicationContext(), "Login Successfull", Toast.LENGTH_LONG).show();
                    Intent home = new Intent(getApplicationContext(), HomeNew.class);
                    // Finishing first removes this screen from the back stack, so pressing back
                    // from HomeNew does not return here.
                    finish();
                    startActivity(home);
                }

        }catch(Exception e)
        {
            Log.e("Error","Error" +e);
        }
    }

    /**
     * A failed request shows a toast.
     */
    @Override
    public void Error(Object objErrorMsg) {
        // The error object is ignored, so every failure shows the same message.
        Toast.makeText(getApplicationContext(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
