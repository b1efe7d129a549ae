/*
 * Lists the employee's team with name, position, organization and photo. onViewCreated reads the
 * stored employee id from "MyPrefs", finds the list and asks MyProfileTeamService for the team,
 * with this fragment as the callback. Success takes the typed ResponseMyTeam, copies each member
 * into four parallel arrays, builds an encoded photo URL for each member, and binds the arrays
 * through profileMyTeamAdapter.
 */
package com.norravo.myhr.Fragments;

import Model.myteam.ResponseMyTeam;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravo.myhr.ProfileMyTeam.profileMyTeamAdapter;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyProfileTeam.MyProfileTeamRequestObject;
import com.norravo.myhr.Retrofit.MyProfileTeam.MyProfileTeamService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.constant.Globals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyTeam extends Fragment implements RetroFItResponse{

    /**
     * Parallel arrays indexed by the member's position in DATA; they are filled together, so index
     * i always describes one person.
     */
    private String [] arrEmpName,
            arrEmpPos,
            arrEmpOrg,
            arrEmpPath;

    private Activity activity_myteam, activity_myteam_list;
    private JSONObject json;
    private ListView list;

    private TextView EmpName, EmpPosition, EmpOrganization;


    View myTeamListView;
    ImageView profileImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the second inflation, of activity_myteam, becomes the fragment's view;
        // myTeamListView holds a separate, unattached copy of activity_myteam_list.
        myTeamListView = inflater.inflate(R.layout.activity_myteam_list, container, false);

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_myteam, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        SharedPreferences sharedpreferences = getActivity().
                getApplicationContext().
                getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Defaults to 0 when no id is stored; the request then carries "0".
        long EmpID = sharedpreferences.getLong("_EmpID",0);

        // Found here and again in Success from getView(); both lookups use R.id.listView in the
        // same view.
        list=  (ListView)view.findViewById(R.id.listView); // List defined in XML


        MyProfileTeamRequestObject obj = new MyProfileTeamRequestObject();
        obj.setEmpID(String.valueOf(EmpID));
        MyProfileTeamService myProfileTeamService = new MyProfileTeamService(getActivity());
        myProfileTeamService.fetchMyTeam(obj,this);

    }

    @Override
    public void Success(Object responseObject) {
        try{
            // The cast expects the service to deliver a ResponseMyTeam; another type throws and is
            // logged by the outer catch.
            ResponseMyTeam retroResponse = (ResponseMyTeam) responseObject;
            retroResponse.getD();
            // A null d makes getDATA() throw a NullPointerException, which is also caught by the
            // outer catch.
            Log.d("Test Dana",retroResponse.getD().getDATA().toString());
            try {
                List<String> myTeamEmployeeNameArray = new ArrayList<String>();
                List<String> PositionTitleArray = new ArrayList<String>();

                arrEmpName  =  new String[retroResponse.getD().getDATA().size()];
                arrEmpPos  =  new String[retroResponse.getD().getDATA().size()];
                arrEmpOrg  =  new String[retroResponse.getD().getDATA().size()];
                arrEmpPath =  new String[retroResponse.getD().getDATA().size()];

                // An empty DATA list skips the loop and gives the adapter empty arrays.
                for(int i=0;i<retroResponse.getD().getDATA().size();i++){

                    String sEmpName = retroResponse.getD().getDATA().get(i).getEmpNameMyTeam();
                    String sEmpDivisionName = retroResponse.getD().getDATA().get(i).getPositionTitleMyTeam();
                    String sEmpOrgName = retroResponse.getD().getDATA().get(i).getOrganizationNameMyTeam();





                    String sEmpPath ;

                    // A null or empty FileContentMyTeam gets the placeholder.
                    if(retroResponse.getD().getDATA().get(i).getFileContentMyTeam() == null
                            || retroResponse.getD().getDATA().get(i).getFileContentMyTeam().isEmpty())
                         {
                             sEmpPath = Globals.constimagePathURl+"/Content/Images/Admin/NoPhoto.png";
                        }
                    else
                         {
                    // Removes "~" and encodes spaces, e.g. "~/Photos/A B.jpg" becomes
                    // "/Photos/A%20B.jpg" after the base URL.
                    sEmpPath = Globals.constimagePathURl+(retroResponse.getD().getDATA().get(i).getFileContentMyTeam().replace("~","" )).replace(" ","%20");
                         }

                    arrEmpName[i] = sEmpName;
                    arrEmpPos[i] = sEmpDivisionName;
                    arrEmpOrg[i] = sEmpOrgName;
                    arrEmpPath[i] = sEmpPath;


                    Log.d("ImagePath", sEmpPath);
                }

                Log.i("imgArray", arrEmpPath.toString());
                // The adapter takes name, organization, position and path in that order, not in
                // the order the arrays are declared.
                profileMyTeamAdapter myTeamAdapter = new profileMyTeamAdapter(getActivity(),arrEmpName,arrEmpOrg, arrEmpPos, arrEmpPath);


               // getView() is null if the view was destroyed before the reply; the
               // NullPointerException is logged by the inner catch.
               list=(ListView)getView().findViewById(R.id.listView); // List defined in XML
                list.setAdapter(myTeamAdapter);
            }catch (Exception e){
                Log.e("Error","error"+e.toString());
            }
        }

    catch (Exception e) {
            Log.e("IHMH","ERROR"+e);
        }
    }
    /**
     * Failed requests change nothing on screen.
     */
    @Override
    public void Error(Object errorObject){

    }
}
