/*
 * Supplies one calendar cell per date in monthlyDates for a grid, showing the day number. It hides
 * days outside the month of currentDate and colours any day that matches an event's date. Count,
 * item and position all come from monthlyDates, not from the ArrayAdapter's own list, which stays
 * empty.
 */
package com.norravo.myhr;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

class GridAdapter extends ArrayAdapter {
    private LayoutInflater mInflater;
    private List<Date> monthlyDates;
    private Calendar currentDate;
    private List<EventObjects> allEvents;
    private List<String> allMessages;
    private static final String TAG = "GridAdapter";

    public GridAdapter(Context context, List<Date> monthlyDates, Calendar currentDate, List<EventObjects> allEvents,
                       List<String> allMessages){
        // The superclass list stays empty; the overrides below read monthlyDates instead.
        super(context, R.layout.single_cell_layout);
        this.monthlyDates = monthlyDates;
        this.currentDate = currentDate;
        this.allEvents =  allEvents;
        mInflater = LayoutInflater.from(context);
        this.allMessages=  allMessages;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        //day in question
        Date mDate = monthlyDates.get(position);
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(mDate);
        int dayValue = dateCal.get(Calendar.DAY_OF_MONTH);
        int displayMonth = dateCal.get(Calendar.MONTH)+1;
        int displayYear = dateCal.get(Calendar.YEAR);
        // Calendar months are 0-based, so both sides add one, keeping them on the same 1-based
        // scale as the event check below.
        int currentMonth = currentDate.get(Calendar.MONTH)+1;
        int currentYear = currentDate.get(Calendar.YEAR);

        if (view == null) {
            view = mInflater.inflate(R.layout.single_cell_layout, parent, false);
        }
        // Days outside the shown month are hidden with GONE. Days in the shown month are set back
        // to VISIBLE, since a recycled view may have been hidden.
        if(displayMonth == currentMonth && displayYear == currentYear){
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(Color.parseColor("#e1e1e1"));
            view.setVisibility(View.GONE);

        }

        //Add day to calendar
        TextView cellNumber = (TextView)view.findViewById(R.id.calendar_date_id);
        cellNumber.setText(String.valueOf(dayValue));

        //Add events to the calendar

        Calendar eventCalendar = Calendar.getInstance();
        // Every event is scanned for every cell. A match on day, month and year replaces the
        // background colour, even on a hidden cell.
        for(int i = 0; i < allEvents.size(); i++){
            eventCalendar.setTime(allEvents.get(i).getDate());
            if(dayValue == eventCalendar.get(Calendar.DAY_OF_MONTH) && displayMonth == eventCalendar.get(Calendar.MONTH)+ 1 && displayYear == eventCalendar.get(Calendar.YEAR)) {
                view.setBackgroundColor(Color.parseColor("#fe5b2d"));
            }
        }

        return view;
    }

    @Override
    public int getCount() {
        return monthlyDates.size();
    }

    @Override
    public Object getItem(int position) {
        return monthlyDates.get(position);
    }

    @Override
    public int getPosition(Object item) {
        // indexOf relies on Date.equals, so only an exact millisecond match is found; any other
        // value gives -1.
        return monthlyDates.indexOf(item);
    }
}
