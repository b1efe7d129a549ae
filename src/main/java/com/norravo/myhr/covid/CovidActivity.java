/*
 * Fetches once in onCreate through AttendaceDetailsRequestAllService.getCovid, which answers
 * through this activity's RetroFItResponse callbacks. Success casts the reply to CovidResponse and
 * fills the text views and a simple string list, skipping any section that is null. Error does
 * nothing, so a failed fetch leaves the labels as laid out. The open buttons store a mode string
 * in SP and then start CovidVideoActivity, passing the mode only through SP, not through the
 * intent.
 */
package com.norravo.myhr.covid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestAllService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.covid.CovidResponse;
import com.norravo.myhr.entity.covid.Regional;
import com.norravo.myhr.entity.covid.Summary;
import com.norravo.myhr.entity.covid.UnofficialSummary;
import com.norravo.myhr.sp.SP;

import java.util.ArrayList;
import java.util.List;

/**
 * Covid-19: the latest figures (summary, unofficial summary, regional list) and buttons that open
 * CovidVideoActivity in one of its modes.
 */
public class CovidActivity extends AppCompatActivity implements RetroFItResponse {

    private TextView txtTotal, txtIndian, txtForeign, txtDischarged, txtDeaths, txtUnidentified, txtUnofficial, txtLastRefreshed;
    private ListView lstRegional;
    private SP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_covid);
        sp = new SP(this);
        txtTotal = findViewById(R.id.txtTotal);
        txtIndian = findViewById(R.id.txtIndian);
        txtForeign = findViewById(R.id.txtForeign);
        txtDischarged = findViewById(R.id.txtDischarged);
        txtDeaths = findViewById(R.id.txtDeaths);
        txtUnidentified = findViewById(R.id.txtUnidentified);
        txtUnofficial = findViewById(R.id.txtUnofficial);
        txtLastRefreshed = findViewById(R.id.txtLastRefreshed);
        lstRegional = findViewById(R.id.lstRegional);
        // The request starts only after all views are found, because Success writes to them.
        new AttendaceDetailsRequestAllService(this).getCovid(this);
    }

    @Override
    public void Success(Object responseObject) {
        // The cast assumes the service passes a CovidResponse; any other type throws a
        // ClassCastException.
        CovidResponse response = (CovidResponse) responseObject;
        // A reply without data returns early and leaves every view unchanged.
        if (response == null || response.getData() == null) {
            return;
        }
        Summary summary = response.getData().getSummary();
        // Each section is checked separately, so a missing summary still lets the unofficial and
        // regional parts show.
        if (summary != null) {
            txtTotal.setText("Total: " + summary.getTotal());
            txtIndian.setText("Confirmed (Indian): " + summary.getConfirmedCasesIndian());
            txtForeign.setText("Confirmed (foreign): " + summary.getConfirmedCasesForeign());
            txtDischarged.setText("Discharged: " + summary.getDischarged());
            txtDeaths.setText("Deaths: " + summary.getDeaths());
            txtUnidentified.setText("Location unidentified: " + summary.getConfirmedButLocationUnidentified());
        }
        StringBuilder unofficial = new StringBuilder();
        if (response.getData().getUnofficialSummary() != null) {
            for (UnofficialSummary u : response.getData().getUnofficialSummary()) {
                // Builds one line per source. For example, source S with total 10, recovered 8,
                // deaths 1 and active 1 gives "S: total 10, recovered 8, deaths 1, active 1".
                unofficial.append(u.getSource()).append(": total ").append(u.getTotal()).append(", recovered ")
                        .append(u.getRecovered()).append(", deaths ").append(u.getDeaths()).append(", active ")
                        .append(u.getActive()).append('\n');
            }
        }
        // trim drops the final newline. With no unofficial data, the view is set to empty text.
        txtUnofficial.setText(unofficial.toString().trim());
        txtLastRefreshed.setText("Last refreshed: " + response.getLastRefreshed());
        List<String> rows = new ArrayList<>();
        if (response.getData().getRegional() != null) {
            for (Regional r : response.getData().getRegional()) {
                rows.add(r.getLoc() + ": confirmed " + r.getTotalConfirmed() + ", discharged " + r.getDischarged()
                        + ", deaths " + r.getDeaths());
            }
        }
        // A new adapter is set on each reply; with no regional data, the list becomes empty.
        lstRegional.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void Error(Object errorObject) {
    }

    public void openSop(View view) {
        open("SOP");
    }

    public void openGuide(View view) {
        open("GUIDE");
    }

    public void openHospital(View view) {
        open("hospital");
    }

    public void openVideo(View view) {
        open("Video");
    }

    public void openVideo1(View view) {
        open("Video1");
    }

    public void gotoBack(View view) {
        finish();
    }

    private void open(String mode) {
        // The mode goes through SP rather than an intent extra, so it persists as the last mode
        // chosen.
        sp.setCovid19URL(mode);
        startActivity(new Intent(this, CovidVideoActivity.class));
    }
}
