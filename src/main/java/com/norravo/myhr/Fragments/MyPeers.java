/*
 * Lists the employee's peers with name, position, organization and photo. onViewCreated reads the
 * stored employee id from "MyPrefs", finds three text views and asks MyProfilePeersService for the
 * peers, with this fragment as the callback. Success receives an already typed response object,
 * copies each peer into four parallel arrays, builds a photo URL for each peer, and hands the
 * arrays to profileMyPairsAdapter for the list.
 */
package com.norravo.myhr.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravo.myhr.ProfileMyTeam.profileMyPairsAdapter;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyProfilePeers.MyProfilePeersRequestObject;
import com.norravo.myhr.Retrofit.MyProfilePeers.MyProfilePeersRequestResponseObject;
import com.norravo.myhr.Retrofit.MyProfilePeers.MyProfilePeersService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.constant.Globals;

import org.json.JSONObject;

public class MyPeers   extends Fragment implements RetroFItResponse{

    /**
     * Parallel arrays indexed by the peer's position in the reply; all four are sized from the
     * same DATA list.
     */
    private String [] arrEmpName,
            arrEmpPos,
            arrEmpOrg,
            arrEmpPath;
    private ListView listView;
    private JSONObject json;
    private TextView EmpName, EmpPosition, EmpOrganization;
    private ListView list;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_mypairs, container, false);
    }
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        SharedPreferences sharedpreferences = getActivity().
                getApplicationContext().
                getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Defaults to 0 when no id is stored; the request then carries "0".
        long EmpID = sharedpreferences.getLong("_EmpID",0);



        EmpName = (TextView) view.findViewById(R.id.mptxtEmpName);
        EmpPosition = (TextView) view.findViewById(R.id.mptxtPositionTitle);
        EmpOrganization = (TextView) view.findViewById(R.id.mptxtOrganizationName);

        MyProfilePeersRequestObject requestObject = new MyProfilePeersRequestObject();
        requestObject.setEmpID(String.valueOf(EmpID));
        MyProfilePeersService myProfilePeersService = new MyProfilePeersService(getActivity());
        myProfilePeersService.fetchMyPeers(requestObject,this);
    }

    @Override
    public void Success(Object responseObject) {
        try{

            // The cast assumes the service delivers a MyProfilePeersRequestResponseObject; any
            // other type throws and is logged by the outer catch.
            MyProfilePeersRequestResponseObject myPeersResponseObj = (MyProfilePeersRequestResponseObject) responseObject;
            myPeersResponseObj.getD();
            try {
                arrEmpName  =  new String[myPeersResponseObj.getD().getDATA().size()];
                arrEmpPos  =  new String[myPeersResponseObj.getD().getDATA().size()];
                arrEmpOrg  =  new String[myPeersResponseObj.getD().getDATA().size()];
                arrEmpPath =  new String[myPeersResponseObj.getD().getDATA().size()];


                // i <= size-1 covers the same range as i < size; with no peers the body is skipped
                // and the adapter gets empty arrays.
                for(int i = 0 ; i <= myPeersResponseObj.getD().getDATA().size()-1; i++){
                    String sEmpName = myPeersResponseObj.getD().getDATA().get(i).getName();
                    String sEmpDivisionName = myPeersResponseObj.getD().getDATA().get(i).getPositionTitle();
                    String sEmpOrgName = myPeersResponseObj.getD().getDATA().get(i).getOrganizationName();
                    String sEmpPath;
                    // A null or empty FileContent gets the placeholder photo.
                    if(myPeersResponseObj.getD().getDATA().get(i).getFileContent() == null
                            || myPeersResponseObj.getD().getDATA().get(i).getFileContent().isEmpty())
                    {
                        sEmpPath = Globals.constimagePathURl+"/Content/Images/Admin/NoPhoto.png";
                    }
                    else
                    {
                        // Only "~" is removed from the stored path before it is appended to the
                        // base URL, e.g. "~/Photos/a.jpg" becomes "/Photos/a.jpg"; spaces are left
                        // as they are here.
                        sEmpPath = Globals.constimagePathURl+(myPeersResponseObj.getD().getDATA().get(i).getFileContent().replace("~","" ));
                    }
                    arrEmpName[i] = sEmpName;
                    arrEmpPos[i] = sEmpDivisionName;
                    arrEmpOrg[i] = sEmpOrgName;
                    arrEmpPath[i] = sEmpPath;
                }

                // The adapter takes the arrays in the order name, organization, position, path,
                // which differs from the order in which the arrays are declared.
                profileMyPairsAdapter MyPeersAdapter = new profileMyPairsAdapter(getActivity(),arrEmpName,arrEmpOrg,arrEmpPos,arrEmpPath);


                // The list is looked up from getView() on each reply; a null view throws into the
                // inner catch.
                list=(ListView)getView().findViewById(R.id.lstMyPairs); // List defined in XML
                list.setAdapter(MyPeersAdapter);
            }catch (Exception e){
                Log.e("Error","error"+e.toString());
            }
        }
        catch (Exception e) {
            Log.e("IHMH","ERROR"+e);
        }
      
    }
    @Override
    public void Error(Object errorObject){

    }
}
