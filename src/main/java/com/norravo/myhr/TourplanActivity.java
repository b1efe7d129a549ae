/*
 * Keeps both tab fragments alive in one container and switches between them with show and hide, so
 * each keeps its view and loaded data across switches. On recreation, the fragments the manager
 * restored are looked up by tag instead of being added again. showTab then decides which one is
 * visible.
 */
package com.norravo.myhr;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norravo.myhr.Fragments.TourplanDetails;
import com.norravo.myhr.Fragments.TourplanRequest;

/**
 * Sales tour plan: hosts the request form (TourplanRequest) and the entries of the open plan
 * (TourplanDetails) under two tab buttons. Both fragments are added at once, so the list loads
 * while the form is shown. It opens on the request tab when currency_list starts it with
 * "CurrencyName" (the form then shows the picked currency), otherwise on the details tab, where a
 * delete also comes back to. The fragments finish this activity when they are done, so it keeps
 * no state of its own.
 */
public class TourplanActivity extends AppCompatActivity {
    private Fragment request, details;
    private Button btnTourPlanRequestTab, btnTourPlanDetailsTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourplan);

        FragmentManager fm = getSupportFragmentManager();
        // Both tags come back after a configuration change. The presence of "request" alone is
        // taken to mean both fragments exist.
        request = fm.findFragmentByTag("request");
        details = fm.findFragmentByTag("details");
        if (request == null) {
            request = new TourplanRequest();
            details = new TourplanDetails();
            // commitNow runs the adds immediately, so showTab below can show and hide them within
            // the same onCreate.
            fm.beginTransaction()
                    .add(R.id.tourplan_container, request, "request")
                    .add(R.id.tourplan_container, details, "details")
                    .commitNow();
        }

        btnTourPlanRequestTab = (Button) findViewById(R.id.btnTourPlanRequestTab);
        btnTourPlanDetailsTab = (Button) findViewById(R.id.btnTourPlanDetailsTab);
        btnTourPlanRequestTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        btnTourPlanDetailsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
        // Only the presence of the extra is checked; its value is not read here.
        showTab(getIntent().hasExtra("CurrencyName"));
    }

    /**
     * Shows one fragment and hides the other; the button of the shown tab is disabled.
     */
    private void showTab(boolean requestTab) {
        getSupportFragmentManager().beginTransaction()
                .show(requestTab ? request : details)
                .hide(requestTab ? details : request)
                .commitNow();
        // Disabling the active tab's button makes a second tap on it do nothing.
        btnTourPlanRequestTab.setEnabled(!requestTab);
        btnTourPlanDetailsTab.setEnabled(requestTab);
    }

    public void gotoBack(View view) {
        finish();
    }
}
