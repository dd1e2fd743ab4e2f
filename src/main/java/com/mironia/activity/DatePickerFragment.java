/*
 * Date picker dialog that opens on the date last stored by PreferenceStore, or on today when none
 * is stored, and only allows dates from now up to one year ahead. On a pick it passes the date to
 * the owning SunriseSunsetActivity and starts a SunTimesLoadTask for that date without a
 * nearest-city refresh.
 */
package com.mironia.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.mironia.util.CommonUtils;
import com.mironia.util.PreferenceStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("ValidFragment")
class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
	
	final SunriseSunsetActivity activity;
	
	DatePickerFragment(SunriseSunsetActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	int year ;
		int month;
		int day;
		String dateStr = PreferenceStore.getDatePickerState(activity.getApplicationContext());
		
		// A stored date string carries a 1-based month, which is turned into the 0-based month
		// DatePickerDialog expects: month 3 from CommonUtils becomes index 2.
		if(dateStr == null) {
			// Use the current date as the default date in the picker
	        final Calendar c = Calendar.getInstance();
	        year = c.get(Calendar.YEAR);
	        month = c.get(Calendar.MONTH);
	        day = c.get(Calendar.DAY_OF_MONTH);
		} else {
			year = CommonUtils.getYear(dateStr);
			month = CommonUtils.getMonthOfYear(dateStr) - 1;
			day = CommonUtils.getDayOfMonth(dateStr);
		}
        
        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

            // Let's get current date
            Date currentDate = new Date();
            long currentDateLong = currentDate.getTime();

            // Let's set the calender to one year from now
            Calendar oneYearFromNow = Calendar.getInstance();
            oneYearFromNow.add(Calendar.YEAR, 1);

            // Now let's use our date formatter
            currentDate = dateFormat.parse(dateFormat.format(currentDateLong));
            Date oneYearDate = dateFormat.parse(dateFormat.format(oneYearFromNow.getTime()));

            System.out.println(dateFormat.format(oneYearFromNow.getTime())+"date after one year : " + (oneYearFromNow.get(Calendar.MONTH) + 1) + "-" + oneYearFromNow.get(Calendar.DATE) + "-" + oneYearFromNow.get(Calendar.YEAR));

            long minDate = currentDate.getTime();
            long maxDate = oneYearDate.getTime();

            // The lower bound is the current moment, so past dates can't be picked; a
            // ParseException skips both bounds and the dialog is returned with no range.
            dialog.getDatePicker().setMinDate(minDate);
            dialog.getDatePicker().setMaxDate(maxDate);

        } catch (ParseException ex) {
            ex.printStackTrace();
        }


        return dialog;
    }

    @Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
	  // DatePicker months are 0-based, so index 0 becomes 1 both for setDate and in the unpadded
	  // M/d/yyyy query string: the fifth day of month index 0 gives "1/5/" followed by the year.
	  activity.setDate(year, month + 1, day);
	  SunTimesLoadTask task = new SunTimesLoadTask(activity, activity, (month+1) + "/" + day + "/"+year, false);
	  task.execute(new String[0]);
	}
}
