/*
 * The adapter holds the Employee objects themselves and writes selection into them. The flag
 * therefore survives scrolling and rebinding, and getSelected just filters the current list.
 * setEmployees copies the given list and redraws everything, while the constructor keeps the
 * caller's list as is. Photos load through Picasso from the attendance image base path, and rows
 * without a photo hide that image.
 */
package com.norravo.myhr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravo.myhr.R;
import com.norravo.myhr.constant.Globals;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select list of pending attendance approvals: label, in/out time, location and photo per
 * row; a tap on a row toggles its selection.
 */
public class MultiAdapter extends RecyclerView.Adapter<MultiAdapter.MultiViewHolder> {

    private final Context context;
    private ArrayList<Employee> employees;

    public MultiAdapter(Context context, ArrayList<Employee> employees) {
        this.context = context;
        // Keeps the caller's list itself, so the caller's later changes appear after a notify.
        // setEmployees takes a copy instead.
        this.employees = employees;
    }

    public void setEmployees(ArrayList<Employee> employees) {
        // After this copy, adds or removes in the caller's list no longer reach the adapter,
        // though the Employee objects are still shared.
        this.employees = new ArrayList<>(employees);
        notifyDataSetChanged();
    }

    @Override
    public MultiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_employee, parent, false);
        return new MultiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MultiViewHolder holder, int position) {
        holder.bind(employees.get(position));
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    /**
     * Returns the checked rows in list order, or an empty list if none is checked.
     */
    public List<Employee> getSelected() {
        List<Employee> selected = new ArrayList<>();
        for (Employee employee : employees) {
            if (employee.isChecked()) {
                selected.add(employee);
            }
        }
        return selected;
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox chkSelect;
        private final TextView tvInTime, tvOutTime, tvInLocation, tvOutLocation;
        private final ImageView ivInPhoto, ivOutPhoto;

        MultiViewHolder(View itemView) {
            super(itemView);
            chkSelect = itemView.findViewById(R.id.chkSelect);
            tvInTime = itemView.findViewById(R.id.tvInTime);
            tvOutTime = itemView.findViewById(R.id.tvOutTime);
            tvInLocation = itemView.findViewById(R.id.tvInLocation);
            tvOutLocation = itemView.findViewById(R.id.tvOutLocation);
            ivInPhoto = itemView.findViewById(R.id.ivInPhoto);
            ivOutPhoto = itemView.findViewById(R.id.ivOutPhoto);
        }

        void bind(final Employee employee) {
            chkSelect.setText(employee.getName());
            // Set from the model on every bind, because a recycled holder still shows the previous
            // row's check state.
            chkSelect.setChecked(employee.isChecked());
            tvInTime.setText("In : " + employee.getInTime());
            tvOutTime.setText("Out : " + employee.getOutTime());
            // A null location shows as "-" instead of the word null.
            tvInLocation.setText("In Location : " + (employee.getInLocation() == null ? "-" : employee.getInLocation()));
            tvOutLocation.setText("Out Location : " + (employee.getOutLocation() == null ? "-" : employee.getOutLocation()));
            loadPhoto(employee.getInPhoto(), ivInPhoto);
            loadPhoto(employee.getOutPhoto(), ivOutPhoto);
            // A new listener is created on every bind and captures this row's Employee, so a
            // recycled holder toggles its current row, not the row it showed before.
            View.OnClickListener toggle = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    employee.setChecked(!employee.isChecked());
                    chkSelect.setChecked(employee.isChecked());
                }
            };
            itemView.setOnClickListener(toggle);
            // The box flips itself on click, and the listener then sets it from the model, so the
            // box and the Employee stay in step.
            chkSelect.setOnClickListener(toggle);
        }

        private void loadPhoto(String photo, ImageView imageView) {
            if (photo == null || photo.isEmpty()) {
                // Both GONE here and VISIBLE below are set on every bind, since recycled views
                // keep the last visibility.
                imageView.setVisibility(View.GONE);
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            // The stored photo value is appended directly to Globals.constimagePathURlAttendance,
            // with no separator added.
            Picasso.with(context).load(Globals.constimagePathURlAttendance + photo).into(imageView);
        }
    }
}
