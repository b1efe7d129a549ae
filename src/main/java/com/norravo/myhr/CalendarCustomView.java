/*
 * Custom LinearLayout that shows a month grid of day cells and a matching list of events for the
 * stored employee. The two-argument constructor inflates calendar_layout and wires the back,
 * add-event and month-arrow buttons. It then requests the current month's events through
 * MyCalendarServiceObject, with this view as the RetroFItResponse callback. Each arrow moves the
 * shared cal field by one month and requests again. Success rebuilds the cells from cal and the
 * returned events, then installs fresh GridAdapter and myEventsListAdapter instances on the grid
 * and the list, so cal decides which month is drawn.
 */
package com.norravo.myhr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norravo.myhr.ProfileMyTeam.myEventsListAdapter;
import com.norravo.myhr.Retrofit.MyCalendarService.MyCalendarRequestObject;
import com.norravo.myhr.Retrofit.MyCalendarService.MyCalendarRespondObject;
import com.norravo.myhr.Retrofit.MyCalendarService.MyCalendarServiceObject;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalendarCustomView extends LinearLayout implements RetroFItResponse {

    // for logging
    private static final String TAG = CalendarCustomView.class.getSimpleName();
    /**
     * Cells drawn per month: six rows of seven days. This is enough for any month, since 31 days
     * plus at most 6 leading cells is 37.
     */
    private static final int MAX_CALENDAR_COLUMN = 42;
    /**
     * All three formatters use the ENGLISH locale. formatter renders the header text, while
     * formatMonth and formatYear turn cal into the 1-based month and year numbers that the arrow
     * handlers send.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat(
            "MMMM yyyy", Locale.ENGLISH);

    private SimpleDateFormat formatMonth = new SimpleDateFormat(
            "MM", Locale.ENGLISH);

    private SimpleDateFormat formatYear = new SimpleDateFormat(
            "yyyy", Locale.ENGLISH);


    private GridAdapter mAdapter;
    private myEventsListAdapter eventAdapter;
    private ListView lstEvents;

    /**
     * The month shown on screen. The arrows move it and Success draws from it; the month and year
     * passed to setUpCalendarAdapter only shape the request.
     */
    private Calendar cal = Calendar.getInstance(Locale.ENGLISH);
    private Context context;

    private SharedPreferences sharedpreferences;
    private long EmpID;

    // LAYOUT ID
    private Button addEventButton;
    private ImageView nextButton, previousButton,actnBack;
    private TextView currentDate;
    private GridView calendarGridView;
    private int month,year;

    public CalendarCustomView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML. It sets context before initializeUILayout, which
     * needs context for the inflater and the preferences, and it wires the listeners only after
     * the views exist.
     */
    public CalendarCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initializeUILayout();
        Calendar calNow = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so +1 gives the 1-based month the request carries, the same
        // numbering that formatMonth produces in the arrow handlers.
        int month = calNow.get(Calendar.MONTH)+1;
        int year = calNow.get(Calendar.YEAR);
        setUpCalendarAdapter(month,year);
        setPreviousButtonClickEvent();
        setNextButtonClickEvent();
        setGridCellClickEvents();
        Log.d(TAG, "I need to call this method");
    }

    public CalendarCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initializeUILayout(){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the views of calendar_layout directly under this
        // LinearLayout.
        View view = inflater.inflate(R.layout.calendar_layout, this);
        previousButton = (ImageView)view.findViewById(R.id.previous_month);
        nextButton = (ImageView) view.findViewById(R.id.next_month);
        currentDate = (TextView)view.findViewById(R.id.display_current_date);
        addEventButton = (Button) view.findViewById(R.id.add_calendar_event);
        calendarGridView = (GridView) view.findViewById(R.id.calendar_grid);
        lstEvents = (ListView) view.findViewById(R.id.lstEvents);

        sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Without the key, EmpID stays 0 and requests are sent with the employee ID "0".
        if (sharedpreferences.contains("_EmpID")) {
           EmpID = sharedpreferences.getLong("_EmpID",0);
        }

        actnBack = (ImageView)view.findViewById(R.id.actnBack);
        // Assumes the view sits in an Activity context; any other context makes the cast throw.
        actnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();

            }
        });


        addEventButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), MyeventsActivity.class);
                v.getContext().startActivity(i);

            }
        });
    }
    private void setPreviousButtonClickEvent(){
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // cal.add rolls the year as needed. Going back from January gives December of the
                // previous year, and formatMonth then yields 12.
                cal.add(Calendar.MONTH, -1);
                Integer month = Integer.valueOf(formatMonth.format(cal.getTime()));
                Integer year = Integer.valueOf(formatYear.format(cal.getTime()));
                setUpCalendarAdapter(month,year);

            }
        });
    }
    private void setNextButtonClickEvent(){
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cal.add(Calendar.MONTH, 1);
                Integer month = Integer.valueOf(formatMonth.format(cal.getTime()));
                Integer year = Integer.valueOf(formatYear.format(cal.getTime()));
                setUpCalendarAdapter(month,year);
            }
        });
    }
    private void setGridCellClickEvents(){
        calendarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }
    private void setUpCalendarAdapter(int month,int year){
        try {
            MyCalendarRequestObject requestObject = new MyCalendarRequestObject();
            requestObject.setEmpID(String.valueOf(EmpID));
            requestObject.setMonth(month);
            requestObject.setYear(year);
           // The reply arrives in Success. month and year go only into the request; the grid is
           // drawn from cal.
           new MyCalendarServiceObject().getAllEventsByEmpId(requestObject,this);

        }catch (Exception ex){
            Log.d(TAG,"getAllEvents" + ex);
        }
    }

    @Override
    public void Success(Object profileResponse) {

        try {
            MyCalendarRespondObject respondObject = (MyCalendarRespondObject) profileResponse;
            String Resp = respondObject.getD();

            JSONObject json = null;

// An empty array "[]" still draws the month's dates with no events and leaves json null, so the
// parsing block below is skipped. Any other text is parsed as a JSON array and wrapped under data.
// A null Resp throws here, is caught by the outer handler, and nothing is drawn.
if(Resp.equals("[]"))
{




    List<Date> dates = new ArrayList<>();
    ArrayList<EventObjects> eventList = new ArrayList<EventObjects>();
    ArrayList<String> events = new ArrayList<String>();
    Calendar monthCalendar = (Calendar) cal.clone();
    // determine the cell for current month's beginning
    monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
    // DAY_OF_WEEK counts Sunday as 1, so this is the number of cells before the 1st in a
    // Sunday-first week. If the 1st is a Wednesday (4), the value is 3 and the grid starts on the
    // preceding Sunday.
    int monthBeginningCell = monthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
    // move calendar backwards to the beginning of the week
    monthCalendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
    // fill cells
    while (dates.size() < MAX_CALENDAR_COLUMN)
    {
        dates.add(monthCalendar.getTime());
        monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        int month = monthCalendar.get(Calendar.MONTH);
        int day = monthCalendar.get(Calendar.DAY_OF_MONTH);
        int year = monthCalendar.get(Calendar.YEAR);
    }
    Log.d(TAG, "Number of date " + dates.size());
    String sDate = formatter.format(cal.getTime());
    currentDate.setText(sDate);
    // Both adapters receive the same dates, cal and lists, so the grid and the event list describe
    // the same month.
    mAdapter = new GridAdapter(context, dates, cal, eventList, events);
    calendarGridView.setAdapter(mAdapter);
    eventAdapter = new myEventsListAdapter(context, dates, cal, eventList, events);
    lstEvents.setAdapter(eventAdapter);


}
else {
    try {
        JSONArray jsonArray = new JSONArray(Resp);
        json = new JSONObject();
        json.put("data", jsonArray);

    } catch (Exception d) {
        Log.e("Error", "error" + d.toString());
    }
}




            if (json != null) {
                try {
                    JSONArray jsonArray = json.getJSONArray("data");

                    List<Date> dates = new ArrayList<>();
                    ArrayList<EventObjects> eventList = new ArrayList<EventObjects>();
                    ArrayList<String> events = new ArrayList<String>();
                    SimpleDateFormat simplify = new SimpleDateFormat("dd");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject obj = jsonArray.getJSONObject(i);

                        String strDate = obj.getString("strStartDate");
                        // convertStringToDate returns null for a strStartDate it cannot parse.
                        // Formatting that null throws, and the catch below then skips drawing the
                        // whole month.
                        Date stDate = convertStringToDate(strDate);

                        // The "dd" pattern gives a two-digit day such as "07", which parseInt
                        // turns into 7, so the day stored in the event has no leading zero.
                        int getDate = Integer.parseInt(simplify.format(stDate));

                        // ID, Subject and Description are required keys; getInt and getString
                        // throw when any of them is missing, which abandons every event.
                        EventObjects obProjectList = new EventObjects(obj.getInt("ID"), obj.getString("Subject"), stDate, String.valueOf(getDate), obj.getString("Description"));
                        eventList.add(obProjectList);

                    }

                    // Same cell layout as the empty-response branch: 42 consecutive days starting
                    // on the Sunday on or before the 1st.
                    Calendar monthCalendar = (Calendar) cal.clone();
                    // determine the cell for current month's beginning
                    monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    int monthBeginningCell = monthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
                    // move calendar backwards to the beginning of the week
                    monthCalendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
                    // fill cells
                    while (dates.size() < MAX_CALENDAR_COLUMN) {
                        dates.add(monthCalendar.getTime());
                        // The date is read before it is advanced, so each matching check below
                        // uses the cell just added.
                        int month = monthCalendar.get(Calendar.MONTH);
                        int day = monthCalendar.get(Calendar.DAY_OF_MONTH);
                        int year = monthCalendar.get(Calendar.YEAR);

                        // Calendar.MONTH is 0-based, hence month + 1. For day 9 of the fourth
                        // month the string is year-4-9. It is parsed with the same pattern as the
                        // event dates, so both sides are midnight Dates and equals matches when
                        // they fall on the same day.
                        Date date = convertStringToDate((String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(day)));
                        boolean isMatched = false;

                        // Only the first event on a day is taken; later events on the same day
                        // never reach events.
                        for (int j0 = 0; j0 < eventList.size(); j0++) {
                            if (date.equals(eventList.get(j0).getDate())) {
                                String getMsg = eventList.get(j0).getMessage();
                                events.add(getMsg);
                                isMatched = true;
                                break;
                            }
                        }

                        // Every cell adds exactly one entry, the first matching event or a
                        // placeholder, so events stays aligned with the 42 date cells.
                        if (isMatched == false) {
                            events.add("No Any Data");
                        }
                        monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    Log.d(TAG, "Number of date " + dates.size());
                    // The header shows the month name and year of cal, in the MMMM yyyy pattern.
                    String sDate = formatter.format(cal.getTime());
                    currentDate.setText(sDate);

                    mAdapter = new GridAdapter(context, dates, cal, eventList, events);
                    calendarGridView.setAdapter(mAdapter);
                    eventAdapter = new myEventsListAdapter(context, dates, cal, eventList, events);
                    lstEvents.setAdapter(eventAdapter);


                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                }

            }
        }catch (Exception ex){
            Log.e("Error", "error" + ex.toString());

        }
    }

    /**
     * Service failures leave the grid, the list and the header as they were last drawn.
     */
    @Override
    public void Error(Object profileResponse) {

    }

    /**
     * Parses yyyy-MM-dd in the ENGLISH locale. On a ParseException it prints the stack trace and
     * returns null, so callers get null instead of an exception.
     */
    private Date convertStringToDate(String dateString) {

        Date date = null;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * Uses the same Activity cast as the back icon, and its View parameter fits an android:onClick
     * layout attribute.
     */
    public void gotoBack(View view){

         ((Activity)context).finish();

    }


}
