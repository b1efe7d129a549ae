/*
 * Shows a searchable list of currencies fetched from the currency service and, on a tap, opens
 * TourplanActivity with the chosen currency's name and ID. Success parses the reply into two
 * parallel arrays: display text "code\nname", and the same text with "?ID" appended. It then
 * builds the adapter over a mutable copy of the first array. Typing filters that copy through
 * searchItem, and clearing the box fetches the full list again. A tap matches the tapped text
 * against the ID list to recover the ID.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.CurrancyService.CurrancyRequestObject;
import com.norravo.myhr.Retrofit.CurrancyService.CurrancyRespondObject;
import com.norravo.myhr.Retrofit.CurrancyService.CurrancyServiceObject;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class currency_list extends AppCompatActivity implements RetroFItResponse {

    private ListView lv;
    private EditText inputSearch;
    /**
     * Wrapper that holds the parsed array under "data". It is kept from one reply to the next, so
     * a reply that fails to parse reuses the previous array.
     */
    private JSONObject json ;
    private String arrCurrency[];
    private String arrCurrencyCode[];
    private String arrCurrencyID[];
    /**
     * listItems backs the adapter, so changes to it appear after notifyDataSetChanged;
     * listarrCurrencyID holds the same entries with the ID suffix.
     */
    private ArrayList<String> listItems;
    private ArrayList<String> listarrCurrencyID;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_list);

        try {

            lv = (ListView) findViewById(R.id.list_view);
            inputSearch = (EditText) findViewById(R.id.inputSearch);


            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position ,long id) {
                    // The text and position come from the filtered listItems, which is what the
                    // list is showing when the row is tapped.
                    searchItemCurrencyID(listItems.get(position).toString(),position);
                }
            });

            /**
             * Enabling Search Filter
             * */
            inputSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    // When user changed the Text
                    if(cs.toString().equals("")){
                        selectAllCurrencies();
                    }
                    else{
                        searchItem(cs.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                              int arg3) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });
            selectAllCurrencies();
        }catch (Exception exception){
            Log.e("IHMH","Error"+exception);
        }
    }

    /**
     * Refills the shown list with all codes, then removes each code that does not contain the typed
     * text, ignoring case.
     */
    public void searchItem(String Code)
    {
        // Before the first reply the arrays and the adapter are unset, so typing is ignored.
        if (arrCurrencyCode == null || listItems == null) {
            return;
        }
        listItems.clear();
        listItems.addAll(Arrays.asList(arrCurrencyCode));
        //remove unwanted value
        for (String i : arrCurrencyCode) {

            if (!i.toLowerCase().contains(Code.toLowerCase())) {
                // Each code is tested on its own, and remove drops its first equal entry. For
                // example, typing "us" keeps "USD\nUS Dollar", because its lowercase form contains
                // "us".
                listItems.remove(i);
                listarrCurrencyID.remove(i);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Narrows listarrCurrencyID to the entries that contain the tapped text, ignoring case, and
     * takes the ID after "?" in the first entry left. For "USD\nUS Dollar", the entry "USD\nUS
     * Dollar?5" stays, and its split gives "5". The list is not refilled here, so it stays
     * narrowed until the next reply rebuilds it.
     */
    public void searchItemCurrencyID(String Code,int Position)
    {
        //remove unwanted value
        for (String i : arrCurrencyID) {

            if (!i.toLowerCase().contains(Code.toLowerCase())) {
                listarrCurrencyID.remove(i);
            }
        }
        // only the entries matching the selected item are left, so the match is the first one
        String[] arr = listarrCurrencyID.get(0).toString().split("\\?");
        // An empty ID leaves this screen open and starts nothing.
        if(!arr[1].toString().isEmpty()){
            Intent i = new Intent(getApplicationContext(), TourplanActivity.class);
            i.putExtra("CurrencyName",listItems.get(Position).toString());
            i.putExtra("CurrencyID",arr[1].toString());
            // This screen is finished before TourplanActivity starts, so pressing back from there
            // does not return to this list.
            finish();
            startActivity(i);
        }
    }



    public void selectAllCurrencies(){
        CurrancyRequestObject requestObject = new CurrancyRequestObject();
        CurrancyServiceObject currancyObj = new CurrancyServiceObject(this);
        // This activity is passed as the handler, so the reply arrives in Success or Error.
        currancyObj.getAllCurrencies(requestObject,this);
    }

    @Override
    public void Success(Object result) {
        try {
            CurrancyRespondObject myResult = (CurrancyRespondObject) result;
            String res = myResult.getD();
            // An empty "[]" reply leaves the adapter and lists unset. Typing in the search box
            // then does nothing.
            if (!res.equals("[]")) {

                JSONArray currencyList1 = null;
                try {
                    currencyList1 = new JSONArray(res);
                    json = new JSONObject();
                    json.put("data", currencyList1);
                } catch (Exception e) {
                    Log.e("Error", "error" + e.toString());

                }
                if (json != null) {
                    try {
                        JSONArray jsonArray = json.getJSONArray("data");
                        // Both arrays are sized to the reply and filled at the same index, which
                        // lets searchItemCurrencyID match display text to its ID entry.
                        arrCurrencyCode = new String[jsonArray.length()];
                        arrCurrencyID = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            arrCurrencyCode[i] = jsonObject.getString("CurrencyCode") + "\n" + jsonObject.getString("Currency1");
                            arrCurrencyID[i] = jsonObject.getString("CurrencyCode") + "\n" + jsonObject.getString("Currency1") + "?" + jsonObject.getString("CurrencyID");
                        }
                        listItems = new ArrayList<>(Arrays.asList(arrCurrencyCode));
                        listarrCurrencyID = new ArrayList<>(Arrays.asList(arrCurrencyID));

                        // A new adapter is built on every reply, replacing the earlier adapter and
                        // its lists.
                        adapter = new ArrayAdapter<String>(this,
                                R.layout.currency_list_item, R.id.currency_name, listItems);

                        // Assign adapter to ListView
                        lv.setAdapter(adapter);
                    } catch (Exception e) {
                        Log.e("Error", "error" + e.toString());
                    }
                }
            }
        }catch (Exception exception){
            Log.e("IHMH","IHMH"+exception);
        }
    }

    /**
     * A failed fetch is ignored, and the list keeps whatever it showed before.
     */
    @Override
    public void Error(Object errorResult) {

    }
}
