/*
 * On creation it copies the employee id from the MyPrefs preferences into SP, fills the tile grid,
 * shows any notification carried by the launching intent and requests the employee's access
 * set-up. Replies arrive through three callback pairs: SuccessOnChange for access, Success4 for
 * the QR web login and SuccessExtra for logout. A local broadcast receiver, registered in onCreate
 * and removed in onDestroy, updates the banner with push messages while the screen is open.
 * onNewIntent covers messages that bring the screen back to the front.
 */
package com.norravo.myhr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.norravo.myhr.Database.AppDatabase;
import com.norravo.myhr.ProfileMyTeam.CustomAdapter;
import com.norravo.myhr.Retrofit.LogOutService.LogOutRequestObject;
import com.norravo.myhr.Retrofit.LogOutService.LogOutService;
import com.norravo.myhr.Retrofit.LoginService.QRLoginRequestObject;
import com.norravo.myhr.Retrofit.LoginService.QRLoginRespondObject;
import com.norravo.myhr.Retrofit.LoginService.QRLoginServiceObject;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailRequestObject;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailService;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.RetrofitResponse4;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.entity.access.AccessMenuItem;
import com.norravo.myhr.entity.access.AcessMasterItem;
import com.norravo.myhr.entity.access.ResponseAccess;
import com.norravo.myhr.fcm.Constants;
import com.norravo.myhr.fcm.NotificationInfo;
import com.norravo.myhr.sp.SP;
import com.norravo.myhr.utilities.ConstantUtil;

/**
 * The home screen every part returns to: the grid of tiles, the employee's access set-up from
 * accessMaster, the web login by QR, push messages and logout.
 */
public class HomeNew extends AppCompatActivity implements RetrofitResponseOnChange, RetroFitExtraResponse, RetrofitResponse4 {
    /**
     * Tile labels in grid order. The adapter gets these texts with one icon per entry, so adding a
     * label here adds a tile.
     */
    static final String[] TILES = {"My Profile", "Mark My Attendance", "Show Attendance", "My Leaves",
            "My Request", "My Approvals", "Regularization", "WFH", "Out Door Duity", "Gate Pass",
            "Visitor Gate Pass", "My Travel", "Car Pooling", "Sales Tour Plan", "My Payslip", "My Events",
            "Feedback", "Covid-19", "Employee Engagement", "Medical Card"};

    SharedPreferences sharedpreferences;
    SP sp;
    AppDatabase appDatabase;
    TextView txtNotification;
    /**
     * Registered only for the message-received action, so no other local broadcast reaches
     * showNotification.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotification(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_new);
        ConstantUtil.init(this);
        sp = ConstantUtil.getSp();
        appDatabase = ConstantUtil.getAppDatabase();
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // the screens read the employee id from either store, so both hold it after every login path
        long empID = sharedpreferences.getLong("_EmpID", 0);
        // A missing key yields 0, and that 0 is then written into SP as the employee id.
        sp.setEMPID(empID);

        // One icon per tile, all using the same drawable, so this array always matches TILES in
        // length.
        int[] icons = new int[TILES.length];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = R.drawable.ic_tile;
        }
        GridView gridHome = findViewById(R.id.gridHome);
        gridHome.setAdapter(new CustomAdapter(this, TILES, icons));
        txtNotification = findViewById(R.id.txtNotification);
        // Handles a launch from a tapped notification, whose intent can carry the info extra.
        showNotification(getIntent());

        MyProfileDetailRequestObject request = new MyProfileDetailRequestObject();
        request.setEmpID(String.valueOf(empID));
        // The access reply arrives later in SuccessOnChange. Until then SP keeps whatever flags it
        // held before.
        new MyProfileDetailService(this).fetchAccess(request, this);
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver,
                new IntentFilter(Constants.NOTIFICATION_BROADCAST_RECEIVER_MESSAGE_RECEIVED));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showNotification(intent);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        super.onDestroy();
    }

    /**
     * The banner is left unchanged when the intent has no info or no message, so a plain intent
     * does not hide an earlier message.
     */
    void showNotification(Intent intent) {
        NotificationInfo info = (NotificationInfo) intent.getSerializableExtra(Constants.PARAM_NOTIFICATION_INFO);
        if (info != null && info.message != null) {
            txtNotification.setText(info.message);
            txtNotification.setVisibility(View.VISIBLE);
        }
    }

    /** accessMaster: the request windows go to Room, the access flags to SP. */
    @Override
    public void SuccessOnChange(Object data) {
        ResponseAccess response = (ResponseAccess) data;
        // When the list is missing or empty nothing is written, so the earlier flags in SP and the
        // rows in Room stay as they were.
        if (response == null || response.getAcessMaster() == null || response.getAcessMaster().isEmpty()) {
            return;
        }
        // Only the first entry is read, and any later entries are ignored.
        AcessMasterItem access = response.getAcessMaster().get(0);
        if (access.getOpenLockPostingRequestAccess() != null) {
            // Clearing before inserting replaces the stored windows instead of adding duplicates
            // on every visit to the home screen.
            appDatabase.openLockPostingRequestAccessItemDao().clearOpenLockPostingRequestAccessItem();
            appDatabase.openLockPostingRequestAccessItemDao().insertAll(access.getOpenLockPostingRequestAccess());
        }
        // Mobile attendance is on only when the first attendance entry is "true" in any letter
        // case. A missing or empty list turns it off.
        sp.setMobileAttendance(access.getAttendanceAccess() != null && !access.getAttendanceAccess().isEmpty()
                && "true".equalsIgnoreCase(access.getAttendanceAccess().get(0).getIsActive()));
        // Any SPOC entry sets this flag, whether that entry is active or not.
        sp.setIsSpoc(access.getSpocAccess() != null && !access.getSpocAccess().isEmpty());
        boolean offerHR = false;
        int itTeam = 0;
        if (access.getAccessMenu() != null) {
            // A role counts only when its IsActive is "true" in any case. Once a flag is set, a
            // later inactive row does not clear it. Example: rows IT Team/false then IT Team/true
            // give itTeam 1.
            for (AccessMenuItem menu : access.getAccessMenu()) {
                boolean active = "true".equalsIgnoreCase(menu.getIsActive());
                if (active && "Offer HR".equals(menu.getRolename())) {
                    offerHR = true;
                } else if (active && "IT Team".equals(menu.getRolename())) {
                    // IT Team is stored as the int 1 or 0, unlike the boolean Offer HR flag.
                    itTeam = 1;
                }
            }
        }
        // Both flags are written even when the menu list is null, which sets them to off.
        sp.setIsOfferHR(offerHR);
        sp.setIsITTeam(itTeam);
    }

    @Override
    public void ErrorOnChange(Object data) {
        Log.e("IHMH", "accessMaster " + data);
    }

    public void webLogin(View view) {
        new IntentIntegrator(this).initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the default handling.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            QRLoginRequestObject request = new QRLoginRequestObject();
            request.setEmpID(sp.getEMPID());
            // The scanned text is sent unchanged as the login key, together with the employee id
            // from SP.
            request.setLoginKey(result.getContents());
            new QRLoginServiceObject(this).IHMHWebQR(request, this);
        }
    }

    @Override
    public void Success4(Object data) {
        QRLoginRespondObject reply = (QRLoginRespondObject) data;
        // The server's text is shown as it is received, so its wording decides what the user
        // reads.
        new AlertDialog.Builder(this).setMessage(reply == null ? "Something Went Wrong" : reply.getD())
                .setPositiveButton("Ok", null).show();
    }

    @Override
    public void Error4(Object data) {
        Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout first calls updateDeviceKey on the server. The local sign-out happens only in
     * SuccessExtra, so a failed call leaves the user logged in.
     */
    public void logout(View view) {
        LogOutRequestObject request = new LogOutRequestObject();
        request.setEmpID(String.valueOf(sp.getEMPID()));
        request.setDeviceKey("");
        new LogOutService(this).updateDeviceKey(request, this);
    }

    @Override
    public void SuccessExtra(Object data) {
        // commit writes synchronously, so both keys are removed before the login screen starts.
        sharedpreferences.edit().remove("_EmpID").remove("_EMPPASSKEY").commit();
        sp.setEMPID(0);
        sp.setEMPPASSKEY("");
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task removes this screen and every screen under it, so Back cannot return
        // into the ended session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void ErrorExtra(Object data) {
        Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
