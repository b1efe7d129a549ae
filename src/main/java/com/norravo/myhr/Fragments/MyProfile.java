/*
 * Shows the signed-in employee's profile: names, dates, address, e-mail, position, UAN and bank
 * details, mediclaim numbers, reporting managers and photo. onViewCreated binds every text view,
 * then checks connectivity. When offline, it parses the profile cached in SP back into a
 * MyProfileDetailRequestRespondObject and fills the screen at once. When online, it requests the
 * profile from MyProfileDetailService, passing the SP instance along, and fills the screen in
 * Success. Both paths end in profile, which reads only the first DATA entry and also stores the
 * resulting photo URL in SP.
 */
package com.norravo.myhr.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailRequestObject;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailRequestRespondObject;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.sp.SP;
import com.norravo.myhr.utilities.NetworkUtility;
import com.norravo.myhr.utilities.RoundedTransformation;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class MyProfile extends Fragment implements RetroFItResponse {


    private TextView valFirstname, valLastName, valMiddleName, valDOB, valDOJ, valAddress,valEmailID, user_profile_name,user_profile_short_bio,tvPosition;

    private JSONObject json;
    private ImageView imgCamera;

    private ImageButton ProfileImage;
    TextView tvDepartment;
    TextView UAN;
    TextView BankAccountNumber;
    TextView IFSCCode;
    TextView Mediclaim_Card_No;
    TextView Mediclaim_Policy_No;
    TextView BankName;
    /**
     * Wraps the app's stored values; used here for the cached profile JSON and the photo URL.
     */
    SP sp;


    TextView tvL1;
    TextView tvL2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_myprofile, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        valFirstname = (TextView) view.findViewById(R.id.valFirstname);
        valLastName = (TextView) view.findViewById(R.id.valLastName);
        valMiddleName = (TextView) view.findViewById(R.id.valMiddleName);

        user_profile_name =  (TextView) view.findViewById(R.id.user_profile_name);
        user_profile_short_bio =  (TextView) view.findViewById(R.id.user_profile_short_bio);


        valDOB = (TextView) view.findViewById(R.id.valDOB);
        valDOJ = (TextView) view.findViewById(R.id.valDOJ);
        valAddress = (TextView) view.findViewById(R.id.valAddress);
        valEmailID = (TextView) view.findViewById(R.id.valEmailID);
        tvPosition = (TextView) view.findViewById(R.id.tvPosition);
        imgCamera = (ImageView) view.findViewById(R.id.imgCamera);

        // Created before the connectivity check because both the offline branch and the service
        // call use it.
        sp = new SP(getActivity());

        
        ProfileImage = (ImageButton) view.findViewById(R.id.user_profile_photo);
        UAN = (TextView) view.findViewById(R.id.UAN);
        tvDepartment = (TextView) view.findViewById(R.id.tvDepartment);

        BankAccountNumber = (TextView) view.findViewById(R.id.BankAccountNumber);
        IFSCCode = (TextView) view.findViewById(R.id.IFSCCode);
        Mediclaim_Card_No = (TextView) view.findViewById(R.id.Mediclaim_Card_No);
        Mediclaim_Policy_No = (TextView) view.findViewById(R.id.Mediclaim_Policy_No);
        BankName = (TextView) view.findViewById(R.id.BankName);

        tvL1 = (TextView) view.findViewById(R.id.tvL1);
        tvL2 = (TextView) view.findViewById(R.id.tvL2);

        SharedPreferences sharedpreferences = getActivity().
                getApplicationContext().
                getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        long EmpID = sharedpreferences.getLong("_EmpID", 0);


        // The status is compared against the literal "NOT_CONNECTED"; any other status takes the
        // network path.
        if ((NetworkUtility.getConnectivityStatusString(getActivity())).equals("NOT_CONNECTED")) {

            // The cached string is parsed only when it differs from the literal "UserDetails";
            // otherwise nothing is filled while offline and no request is made.
            if (!(sp.getUserDetails().toString()).equals("UserDetails")) {
                // Offline: show the profile cached in SP

                Log.d("In Else", "In Else"+sp.getUserDetails());

                    Gson gson = new Gson();

                // Gson rebuilds the same typed object the service returns, so profile can handle
                // cached and fresh data alike.
                MyProfileDetailRequestRespondObject retroResponse = gson.fromJson(sp.getUserDetails(), MyProfileDetailRequestRespondObject.class);
                profile(retroResponse);


            }

        } else {
            Log.d("In if","In if");
            MyProfileDetailRequestObject obj = new MyProfileDetailRequestObject();
            obj.setEmpID(String.valueOf(EmpID));
            MyProfileDetailService myProfileDetailService = new MyProfileDetailService(getActivity());
            // sp goes along with the request, and the result comes back through Success or Error
            // on this fragment.
            myProfileDetailService.fetchProfileDetails(obj, sp, this);
        }

        
    }

    private void profile(Object responseObject) {
        // Every field below comes from DATA.get(0); an empty DATA list throws
        // IndexOutOfBoundsException before any view is set, and the catch only logs it.
        MyProfileDetailRequestRespondObject retroResponse = (MyProfileDetailRequestRespondObject) responseObject;
        retroResponse.getD();
        try {


                // valFirstname gets the full Name. For the last name below, "Asha Rao" gives
                // lastIndexOf(' ') = 4 and substring(5) = "Rao", while a name with no space gives
                // -1 + 1 = 0 and so the whole name.
                valFirstname.setText(retroResponse.getD().getDATA().get(0).getName());
                // The reply has only the full name; its last word is the last name.
                valLastName.setText(retroResponse.getD().getDATA().get(0).getName().substring(retroResponse.getD().getDATA().get(0).getName().lastIndexOf(' ') + 1));
                valDOB.setText(retroResponse.getD().getDATA().get(0).getDOB());

                // The two address lines are joined with no separator between them.
                valAddress.setText(retroResponse.getD().getDATA().get(0).getAddressLine1() + retroResponse.getD().getDATA().get(0).getAddressLine2());
                valEmailID.setText(retroResponse.getD().getDATA().get(0).getOfficialEmailID());
                user_profile_name.setText(retroResponse.getD().getDATA().get(0).getName());
                user_profile_short_bio.setText("Employee Code : " +retroResponse.getD().getDATA().get(0).getEmployeeCode());
                valDOJ.setText(retroResponse.getD().getDATA().get(0).getDOJ());
                tvPosition.setText(retroResponse.getD().getDATA().get(0).getPositionTitle());

                UAN.setText(retroResponse.getD().getDATA().get(0).getuAN());
                BankAccountNumber.setText(retroResponse.getD().getDATA().get(0).getBankAccountNumber());
                IFSCCode.setText(retroResponse.getD().getDATA().get(0).getiFSCCode());
                Mediclaim_Card_No.setText(retroResponse.getD().getDATA().get(0).getMediclaimCardNo());
                Mediclaim_Policy_No.setText(retroResponse.getD().getDATA().get(0).getMediclaimPolicyNo());
                BankName.setText(retroResponse.getD().getDATA().get(0).getBankName());


                tvL1.setText(retroResponse.getD().getDATA().get(0).getReportingMangaerL1Name());
                tvL2.setText(retroResponse.getD().getDATA().get(0).getReportingMangaerL2Name());


                String sFileDir;

                    // Only null selects the placeholder; an empty value takes the other branch and
                    // yields the base URL alone.
                    if (retroResponse.getD().getDATA().get(0).getFileContent()  == null )
                    {
                        sFileDir = Globals.constimagePathURl + "/Content/Images/Admin/NoPhoto.png";
                    }
                    else
                        {
                    // Removes "~" and encodes spaces, e.g. "~/Photos/My Pic.jpg" becomes
                    // "/Photos/My%20Pic.jpg" after the base URL.
                    sFileDir = Globals.constimagePathURl + (retroResponse.getD().getDATA().get(0).getFileContent().replace("~", "")).replace(" ", "%20");
                        }
                // The URL is saved before loading, so it is stored even if the image load below
                // fails.
                sp.setImageProfile(sFileDir);
                Log.d("Test", sFileDir);
                // Picasso loads the image asynchronously into the button with the rounded
                // transformation; errors thrown while setting up the load are printed, not
                // rethrown.
                try {
                    Picasso.with(getActivity())
                            .load(sFileDir)
                            .transform(new RoundedTransformation(100, 10))
                            .into(ProfileImage);
                }catch (Exception e){
                    e.printStackTrace();
                }


        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
    }

    @Override
    public void Success(Object responseObject) {

        // Handle Success Request

        try {

            // profile catches its own exceptions after the cast, so this catch mainly covers that
            // cast when the reply has another type.
            profile(responseObject);


        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }
    }

    @Override
    public void Error(Object errorObject) {

    }
}
