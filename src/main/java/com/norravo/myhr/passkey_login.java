/*
 * Reads the employee ID stored under "_EmpID" in MyPrefs and sends it with the typed passkey and
 * the push token to checkloginPasskey. The answer arrives through Success or Error. On a reply
 * with DATA, it writes the returned ID and passkey to both MyPrefs and SP, then opens HomeNew. A
 * reply without DATA shows its MESSAGE instead.
 */
package com.norravo.myhr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.norravo.myhr.Retrofit.LoginService.LoginByPasskeyRequestObject;
import com.norravo.myhr.Retrofit.LoginService.LoginByPasskeyRequestService;
import com.norravo.myhr.Retrofit.LoginService.LoginRequestResponseObject;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.sp.SP;

/**
 * The returning user's login: the stored employee types the 6 digit passkey (checkloginPasskey).
 */
public class passkey_login extends AppCompatActivity implements RetroFItResponse {
    EditText txtPasskey;
    SharedPreferences sharedpreferences;
    SP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passkey_login);
        sp = new SP(this);
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        txtPasskey = findViewById(R.id.txtPasskey);
    }

    public void login(View view) {
        String passkey = txtPasskey.getText().toString().trim();
        // Only the length is checked. For example, "12345" is rejected locally and never sent,
        // while any six characters go to the server.
        if (passkey.length() != 6) {
            txtPasskey.setError("Please Enter 6 Digit PassKey");
            return;
        }
        LoginByPasskeyRequestObject request = new LoginByPasskeyRequestObject();
        // With no stored ID, getLong returns 0, which is sent as "0".
        request.setEmpID(String.valueOf(sharedpreferences.getLong("_EmpID", 0)));
        request.setPasskey(passkey);
        String token = null;
        try {
            // The token lookup can throw or return null. Either way, "NA" is sent below, so the
            // login still goes ahead.
            token = FirebaseInstanceId.getInstance().getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setToken(token == null ? "NA" : token);
        new LoginByPasskeyRequestService(this).checkloginPasskey(request, this);
    }

    public void forgotPasskey(View view) {
        startActivity(new Intent(this, forget_passkey.class));
    }

    @Override
    public void Success(Object data) {
        LoginRequestResponseObject reply = (LoginRequestResponseObject) data;
        if (reply == null || reply.getD() == null) {
            Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        } else if (reply.getD().getDATA() == null) {
            Toast.makeText(this, reply.getD().getMESSAGE(), Toast.LENGTH_SHORT).show();
        } else {
            long empID = reply.getD().getDATA().getEmpID();
            // commit writes synchronously, so the stored ID and passkey are in place before
            // HomeNew starts.
            sharedpreferences.edit().putLong("_EmpID", empID)
                    .putString("_EMPPASSKEY", txtPasskey.getText().toString()).commit();
            sp.setEMPID(empID);
            sp.setEMPPASSKEY(txtPasskey.getText().toString());
            // Calling finish before startActivity still opens HomeNew, because the activity lives
            // until this method returns; the login screen then leaves the back stack.
            finish();
            startActivity(new Intent(this, HomeNew.class));
            Toast.makeText(this, "Login Successful", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void Error(Object data) {
        // Any transport failure shows only a generic toast; the typed passkey stays in the field.
        Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
