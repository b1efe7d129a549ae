/*
 * Collects a passkey typed twice, checks it on the device, and sends it with the temporary user id
 * from SP to the passkey-change service. The result comes back through SuccessOnChange or
 * ErrorOnChange. On a "success" reply the screen closes, which returns the user to the screen
 * beneath it.
 */
package com.norravo.myhr;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.norravo.myhr.Retrofit.ChangePasskeyService.ChangePasskeyRequestObject;
import com.norravo.myhr.Retrofit.ChangePasskeyService.ChangePasskeyService;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.sp.SP;

/**
 * After a first login with the default password: the new 6 digit passkey, typed twice, replaces it
 * (btnChangePassword); the user then logs in with it.
 */
public class ChanegePasskeyActivity extends AppCompatActivity implements RetrofitResponseOnChange {
    EditText txtPasskey, txtConfirmPasskey;
    SP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_passkey);
        sp = new SP(this);
        txtPasskey = findViewById(R.id.txtPasskey);
        txtConfirmPasskey = findViewById(R.id.txtConfirmPasskey);
    }

    /**
     * The length check runs first, so an entry of the wrong length is flagged on the first field
     * even when the two entries also differ. Both entries are trimmed, so "123456 " counts as six
     * characters.
     */
    public void changePasskey(View view) {
        String passkey = txtPasskey.getText().toString().trim();
        String confirm = txtConfirmPasskey.getText().toString().trim();
        if (passkey.length() != 6) {
            txtPasskey.setError("Please Enter 6 Digit PassKey");
        } else if (!passkey.equals(confirm)) {
            txtConfirmPasskey.setError("PassKey Not Matched");
            // Clearing the confirmation makes the user retype it, while the first entry stays.
            txtConfirmPasskey.setText("");
        } else {
            ChangePasskeyRequestObject request = new ChangePasskeyRequestObject();
            // The request uses the temporary user id, not the employee id that other screens read
            // from SP.
            request.setEmpID(String.valueOf(sp.getTempUserID()));
            request.setPasskey(passkey);
            new ChangePasskeyService(this).btnChangePassword(request, this);
        }
    }

    @Override
    public void SuccessOnChange(Object data) {
        JsonObject reply = (JsonObject) data;
        // Only an exact, case-sensitive "success" in d counts. Any other text, such as "Success",
        // shows the generic error and keeps the screen open.
        if (reply != null && "success".equals(reply.get("d").getAsString())) {
            Toast.makeText(this, "Passkey changed, please login with it", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void ErrorOnChange(Object data) {
        Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
