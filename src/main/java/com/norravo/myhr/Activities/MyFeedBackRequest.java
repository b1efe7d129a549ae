/*
 * Collects a feedback subject and details and submits them through FeedbackRequestService under
 * the employee id held by SP. The submit button checks both fields before saveData sends the
 * request. The service reports back through Success or Error, and a non-empty result list opens a
 * confirmation dialog whose button clears the form.
 */
package com.norravo.myhr.Activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.Feedback.FeedbackRequestObject;
import com.norravo.myhr.Retrofit.Feedback.FeedbackRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.sp.SP;

import java.util.List;

import org.json.JSONObject;

public class MyFeedBackRequest extends AppCompatActivity implements RetroFItResponse {

    EditText etSubject, etDetails;
    Button btnSubmit;
    SP sp;
    private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        sp = new SP(this);

        etSubject = findViewById(R.id.etSubject);
        etDetails = findViewById(R.id.etDetails);
        btnSubmit = findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are checked in order, and text that is blank after trimming counts as
                // empty. Only the first empty field gets an error per tap.
                if (etSubject.getText().toString().trim().isEmpty()) {
                    etSubject.setError("Please enter Subject");
                } else if (etDetails.getText().toString().trim().isEmpty()) {
                    etDetails.setError("Please enter Details");
                } else {

                    saveData();

                }
            }
        });


    }

    void saveData() {
        // The request uses 0 as its first value and the untrimmed field text. The employee id
        // becomes a string by concatenation with "".
        FeedbackRequestObject feedbackRequestObject = new FeedbackRequestObject(0,
                etSubject.getText().toString(), etDetails.getText().toString(), sp.getEMPID() + "");
        FeedbackRequestService service = new FeedbackRequestService(this);
        service.insertFeedback(feedbackRequestObject, this);
    }

    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void Success(Object o) {
        // The cast sits outside the try, so a result that is not a List is not caught here. An
        // empty list shows no dialog and leaves the form filled.
        List feedbackRequestObject = (List) o;
        try {
            if (feedbackRequestObject.size() > 0) {
                AlertDialog.Builder alert = new AlertDialog.Builder(MyFeedBackRequest.this);
                alert.setMessage("Feedback saved successfully!!!");
                // Only this button clears the form. The activity stays open so another entry can
                // be made.
                alert.setNegativeButton("Back", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etSubject.setText("");
                        etDetails.setText("");

                    }
                });

                alert.show();
            }
        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }

    }

    @Override
    public void Error(Object o) {
        // The same toast appears for every error callback, whatever object is passed.
        Toast.makeText(getApplicationContext(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
