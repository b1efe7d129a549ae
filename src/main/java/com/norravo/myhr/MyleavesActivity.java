/*
 * Swaps fragments in one container. On first creation it shows the application form, and after
 * that whichever tab button was pressed. Each press builds a fresh fragment, so data typed into
 * the form is not kept when switching tabs.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norravo.myhr.Fragments.LeaveDetails;
import com.norravo.myhr.Fragments.LeaveRequest;

/**
 * "My Leaves": two tabs, the leave application form (LeaveRequest) and the balances per leave type
 * (LeaveDetails), shown one at a time in the same container.
 */
public class MyleavesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myleaves);
        // On restore, the fragment manager brings back the fragment that was shown. Adding another
        // one here would replace it with a blank form.
        if (savedInstanceState == null) {
            show(new LeaveRequest());
        }
    }

    public void showLeaveRequest(View view) {
        show(new LeaveRequest());
    }

    public void showLeaveDetails(View view) {
        show(new LeaveDetails());
    }

    private void show(Fragment fragment) {
        // replace removes the current fragment. Nothing goes onto the back stack, so Back leaves
        // the activity rather than returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.leaveContainer, fragment).commit();
    }

    /**
     * The camera and gallery results of LeaveRequest come back here; the super call hands each one
     * to the fragment that started it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void gotoBack(View view) {
        finish();
    }
}
