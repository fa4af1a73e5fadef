package com.bellatro.owner.utils;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment
		implements TimePickerDialog.OnTimeSetListener {

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the current time as the default values for the picker
			final Calendar c = Calendar.getInstance();
			// HOUR_OF_DAY is 0–23. The dialog below shows a 12-hour clock because its last
			// argument is false.
			int hour = c.get(Calendar.HOUR_OF_DAY);		
			int minute = c.get(Calendar.MINUTE);
		// Create a new instance of TimePickerDialog and return it
		TimePickerDialog fragment=new TimePickerDialog(getActivity(), this, 
				hour, minute, false);

		return fragment;
	}

	@Override
	public void onTimeSet(TimePicker timePicker, int i, int i2) {
		// i is the hour and i2 the minute. The chosen time is only logged, not passed on.
		ViewGroup vg=(ViewGroup) timePicker.getChildAt(0);
		Log.i("TimePickerFragment","i:  i2: "+i2+" vg: "+vg.getChildAt(2));
		
	}
}
