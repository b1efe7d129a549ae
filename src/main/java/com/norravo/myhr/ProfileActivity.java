/*
 * Shows the profile fragment on first creation and a new fragment instance for each button press,
 * all in one container. Nothing is put on the back stack, so Back closes the activity instead of
 * stepping through the earlier tabs.
 */
package com.norravo.myhr;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norravo.myhr.Fragments.MyPeers;
import com.norravo.myhr.Fragments.MyProfile;
import com.norravo.myhr.Fragments.MyTeam;

/**
 * My Profile: three buttons switch the container between the MyProfile, MyTeam and MyPeers fragments.
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Skipped on restore, because the fragment manager recreates the fragment that was shown.
        if (savedInstanceState == null) {
            show(new MyProfile());
        }
    }

    public void showMyProfile(View view) {
        show(new MyProfile());
    }

    public void showMyTeam(View view) {
        show(new MyTeam());
    }

    public void showMyPeers(View view) {
        show(new MyPeers());
    }

    public void gotoBack(View view) {
        finish();
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.profileContainer, fragment).commit();
    }
}
