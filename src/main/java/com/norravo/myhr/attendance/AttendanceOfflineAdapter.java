/*
 * Fills rows of row_attendance from a list of attendance records. Each row shows the record id in
 * one TextView and the date, time and status in another. The adapter does not handle clicks
 * itself. Each new view holder passes its row view and text views to the Attendance_listener given
 * at construction, so the caller attaches behaviour once per holder. The list is kept as passed
 * in, and the row count follows its size.
 */
package com.norravo.myhr.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravo.myhr.R;
import com.norravo.myhr.entity.AttendanceItem;

import java.util.List;

public class AttendanceOfflineAdapter extends RecyclerView.Adapter<AttendanceOfflineAdapter.MyViewHolder> {
    int row_index;
    Context mcontext;
    int count = 0;
    String newAdd;
    private List<AttendanceItem> mList;
    Attendance_listener attendance_listener;
    /**
     * Called from each MyViewHolder constructor, before any binding, so the text views are still
     * empty at that point.
     */
    interface Attendance_listener {
        void onclick(View v,TextView tv_temp_id,TextView tv_attendance_details);
    }

    public AttendanceOfflineAdapter(Context mcontext, List<AttendanceItem> questionLists,Attendance_listener attendance_listener) {
        this.mcontext = mcontext;
        this.mList = questionLists;
        this.attendance_listener = attendance_listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AttendanceItem attendanceItem = mList.get(position);
        // The click handler reads this text back to find the record.
        holder.tv_temp_id.setText(String.valueOf(attendanceItem.get_ID()));
        // Gives three lines, e.g. "Date : d", "Time : t", "Status : s", taken from the record's
        // fields.
        String data = "Date : "+attendanceItem.getTodaysDate()+
                "\nTime : "+attendanceItem.getInTime()+
                "\nStatus : "+attendanceItem.getStatus();
        holder.tv_attendance_details.setText(data);


    }
    @Override
    public int getItemCount() {

        return mList.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_temp_id,tv_attendance_details;
        Button add;

        public MyViewHolder(View itemView) {
            super(itemView);
          tv_temp_id= itemView.findViewById(R.id.tv_temp_id);
          tv_attendance_details= itemView.findViewById(R.id.tv_attendance_details);
          add= itemView.findViewById(R.id.add);
            // The listener must be non-null here, since it is called during holder creation.
            attendance_listener.onclick(itemView, tv_temp_id,tv_attendance_details);
        }
    }

}
