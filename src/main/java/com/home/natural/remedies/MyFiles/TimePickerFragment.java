package com.home.natural.remedies.MyFiles;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * Opens the time picker at the current hour and minute, and uses 24-hour format when the
     * device is set to it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The cast requires this fragment to be shown from a HydrationSettingActivity, which
        // receives the chosen time.
        HydrationSettingActivity activity = (HydrationSettingActivity) getActivity();
        activity.setTime(hourOfDay,minute);
    }

}
