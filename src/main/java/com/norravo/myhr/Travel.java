/*
 * Menu screen that sends the user either to the travel request form or to the vehicle booking
 * request screen. The picture and the caption of each choice both route through the one onClick,
 * and whichever is tapped, this screen finishes before the next one starts.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Travel extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel2);
        try {
            ImageView imgTr=(ImageView)findViewById(R.id.imgTravelReq);
            ImageView imgVr=(ImageView)findViewById(R.id.imgVehicleReq);
            TextView txtTr=(TextView) findViewById(R.id.txtTravelReq);
            TextView txtvR=(TextView) findViewById(R.id.txtVehicleReq);

            imgTr.setOnClickListener(this);
            imgVr.setOnClickListener(this);
            txtTr.setOnClickListener(this);
            txtvR.setOnClickListener(this);
        }catch(Exception e) {
            Log.e("IHMHE","Error"+e);
        }
    }

    /**
     * Closes the menu; its public View-parameter signature is the form a layout's android:onClick
     * attribute calls.
     */
    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        try {
            // The image and the text of one choice lead to the same screen; an id not listed falls
            // through and nothing happens.
            switch (v.getId()) {
                case R.id.imgTravelReq:
                    Intent home = new Intent(getApplicationContext(), TravelRequestActivity.class);
                    // Finishing first removes the menu from the back stack, so Back from the
                    // opened screen does not come back here.
                    finish();
                    startActivity(home);
                    break;
                case R.id.imgVehicleReq:
                    home = new Intent(getApplicationContext(), VehicleBookingRequest.class);
                    finish();
                    startActivity(home);
                    break;
                case R.id.txtTravelReq:
                    Intent trav = new Intent(getApplicationContext(), TravelRequestActivity.class);
                    finish();
                    startActivity(trav);
                    break;
                case R.id.txtVehicleReq:
                    trav = new Intent(getApplicationContext(), VehicleBookingRequest.class);
                    finish();
                    startActivity(trav);
                    break;
            }
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }
    }
}
