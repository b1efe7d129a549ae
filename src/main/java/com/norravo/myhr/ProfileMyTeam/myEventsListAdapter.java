/*
 * Lists events with a heading, description and day text. The events list supplies the row count
 * and content, and the date list is read at the same position. The base adapter receives no array,
 * so getCount, getItem and getPosition are overridden to work from the events list instead.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norravo.myhr.EventObjects;
import com.norravo.myhr.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class myEventsListAdapter extends ArrayAdapter {
    private static final String TAG = "myEventsListAdapter";
    private LayoutInflater mInflater;

    /**
     * Dates read by position in getView. This list must hold at least as many entries as
     * allEvents, or get throws IndexOutOfBoundsException.
     */
    private List<Date> monthlyDates;
    private Calendar currentDate;
    private List<EventObjects> allEvents;
    private List<String> allMessages;

    public myEventsListAdapter(Context context, List<Date> monthlyDates, Calendar currentDate,
                                  List<EventObjects> allEvents,List<String> allMessages) {
        super(context, R.layout.list_events_layout);
        this.monthlyDates = monthlyDates;
        this.currentDate = currentDate;
        this.allEvents = allEvents;
        mInflater = LayoutInflater.from(context);
        this.allMessages = allMessages;
    }

    @Override
    public int getCount() {
        return allEvents.size();
    }

    @Override
    public int getPosition(Object item) {
        // Matches with equals on the event objects and returns -1 when the item is absent.
        return allEvents.indexOf(item);
    }

    @Override
    public Object getItem(int position) {
        return allEvents.get(position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Date mDate = monthlyDates.get(position);
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(mDate);
        View row = convertView;
        // A recycled row is reused, and a new one is inflated only when none is passed in.
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the row.
        if (row==null) {
            row = mInflater.inflate(R.layout.list_events_layout, parent, false);
        }

        TextView headerTxt = (TextView) row.findViewById(R.id.txtHeadingEvent);
        TextView desTxt = (TextView) row.findViewById(R.id.txtDescription);
        TextView dateTxt = (TextView) row.findViewById(R.id.txtDate);
        // The heading shows the event's message text, while the description and day come from
        // their own getters.
        headerTxt.setText(allEvents.get(position).getMessage());
        headerTxt.setText(allEvents.get(position).getMessage());
        desTxt.setText(allEvents.get(position).getDescription());
        dateTxt.setText(allEvents.get(position).getDay());
        return row;
    }



}
