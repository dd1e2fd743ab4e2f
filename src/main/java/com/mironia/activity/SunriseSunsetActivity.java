/*
 * Shows sunrise and sunset times for the device location or for a place picked earlier, and says
 * whether the sun is up. onStart picks the source. When the location-selected flag is "Y", it
 * loads times for the saved city and state; otherwise the LocationClient connects, and onConnected
 * or onConnectionFailed start the load. updateDisplay renders and stores the two times and
 * compares them with the clock when the shown date is today. It then schedules a once-per-second
 * timer task. The timer is replaced on every stop and cancelled on destroy. Saved city, state,
 * times and date are cleared on home and on destroy.
 */
package com.mironia.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.mironia.R;
import com.mironia.util.CommonUtils;
import com.mironia.util.PreferenceStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

public class SunriseSunsetActivity extends SherlockFragmentActivity implements Animation.AnimationListener,ConnectionCallbacks,OnConnectionFailedListener{

	Location location;
	LocationClient locationClient;
	TextView cityView,sunriseText,sunsetText,infoText,dateText;
	String savedCity,savedState,locationFlag;
	ImageView sunIcon;
	Animation slideDownAnimation,sunRiseAnimation;
	/**
	 * refreshTimer runs the per-second SunriseSunsetTimerTask that updateDisplay schedules.
	 */
	Timer refreshTimer =new Timer();
	boolean autoLocate =true;
	
	/**
	 * Returns for every request code, so the outcome of the resolution flow started with code 9000
	 * triggers nothing here.
	 */
	protected void onActivityResult(final int requestCode, final int resultCode,	final Intent intent){
		switch(requestCode){
		  default:
			return;
		}
	}
	
	/**
	 * Joins the three numbers as passed, with no zero padding, and writes the same text to the
	 * preference store and to the date view. Later loads read the date back from that view.
	 */
	public void setDate(int year,int month,int day)
	{
		 PreferenceStore.setDatePickerState((month + "/" + day + "/" + year), getApplicationContext());
		 dateText.setText(month + "/" + day + "/" + year);
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		
			// A load is started before the failure is handled, so times are still requested when
			// the client cannot connect; location is not updated here.
			SunTimesLoadTask task =new SunTimesLoadTask(this, this,dateText.getText().toString(),true);
			task.execute(new String[0]);
			
			if (result.hasResolution()){
				try {
					result.startResolutionForResult(this, 9000);
				} catch (IntentSender.SendIntentException e) {
					e.printStackTrace();
				}
			}else
			{
				showPlayServicesError(result.getErrorCode());
			}
	}
	
	private void showPlayServicesError(int errorType)
	{
		// getErrorDialog returns null for errors it has no dialog for, and then nothing is shown.
		Dialog dialog = GooglePlayServicesUtil.getErrorDialog(errorType, this, 9000);
		if(dialog!=null)
		{
			CustomDialogFragment frag = new CustomDialogFragment();
			frag.setDialog(dialog);
			frag.show(getSupportFragmentManager(),"TWRA");
		}
	}

	@Override
	public void onConnected(Bundle bundle) {
		cityView.setText("Current Location");
		// getLastLocation can be null when the client has no cached fix.
		location  = locationClient.getLastLocation();
		new SunTimesLoadTask(this, this,dateText.getText().toString(),true).execute(new String[0]);
	}

	@Override
	public void onDisconnected() {
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// status stays false for the home button, which clears the saved place and closes the
		// screen.
		boolean status=false;
		switch(item.getItemId())
		{
		  case android.R.id.home:
			   clearSavedData();
			   finish();
			   break;
		      default:
		    	  status= super.onOptionsItemSelected(item);
		    	  break;	   
		}
		return status;
	}
	
	
	
	/**
	 * Expects sunList to hold exactly two strings, sunrise then sunset, each in an "h:mm a.m." or
	 * "h:mm p.m." form. A null list shows the "Time" placeholders. A list of any other size leaves
	 * both texts unchanged and both times null, so isDaytime throws and the second block's catch
	 * leaves the icon and message as they were. Empty strings are stored and shown as
	 * placeholders.
	 */
	void updateDisplay(ArrayList sunList, String requestCity)
	{
		String sunRiseTime=null,sunSetTime = null;
		
		//Update sun times in view
		try
		{ 	
		if(sunList!=null)
		{
			if(sunList.size()==2)
			{
			sunRiseTime = (String) sunList.get(0);
			sunSetTime = (String) sunList.get(1);
			
			PreferenceStore.setSunriseTime(sunRiseTime, getApplicationContext());
			PreferenceStore.setSunsetTime(sunSetTime, getApplicationContext());
			
             if (sunRiseTime.length() == 0 || sunSetTime.length() == 0) {
            	 sunriseText.setText("Time");
 				sunsetText.setText("Time");
 			} else {
 				sunriseText.setText(sunRiseTime);
 				sunsetText.setText(sunSetTime);
 			}
			}
		}
		
 		else {
 			sunriseText.setText("Time");
 			sunsetText.setText("Time");
 		}
		}
		catch(Exception se)
		{
			se.printStackTrace();
		}
		
		//Check whether sun is up or down and display message to user	
		try
		{
			boolean isDay=isDaytime(sunRiseTime,sunSetTime);
			SimpleDateFormat sdf = new SimpleDateFormat("mm/dd/yyyy");
			Date currentDate = sdf.parse(CommonUtils.formatDate("mm/dd/yyyy"));
			Date selectedDate = sdf.parse(dateText.getText()+"");
			// The sun message only appears when the shown date matches today's date in the same
			// format; any other date clears the icon and message.
			if(currentDate.compareTo(selectedDate)==0)
			{
			if (sunRiseTime.length() == 0 || sunSetTime.length() == 0){
		    	sunIcon.setImageResource(0);
				infoText.setText("");
			}
			else if (isDay){
				sunIcon.setImageResource(R.drawable.sunrise);
				sunIcon.startAnimation(sunRiseAnimation);
				infoText.startAnimation(slideDownAnimation);
				infoText.setText("The sun is up !");
			}
			
  		  else{
			   sunIcon.setImageResource(R.drawable.sunset);
			   sunIcon.startAnimation(slideDownAnimation);
			   infoText.setText("The sun is down !");
			   infoText.startAnimation(sunRiseAnimation);
		     }
			}
			else
			{
				sunIcon.setImageResource(0);
				infoText.setText("");
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
 		//Update selected place as city name 		
		if(!PreferenceStore.getCityName(getApplicationContext()).equals(""))
		cityView.setText(PreferenceStore.getCityName(getApplicationContext()));
		else
		 cityView.setText(requestCity);
            //Run the timer task every second 		
 	    refreshTimer.schedule(new SunriseSunsetTimerTask(this),0,1000);
	}
	
	public void onAnimationEnd(Animation animation) {
		
	}

	public void onAnimationRepeat(Animation animation) {
		
	}

	public void onAnimationStart(Animation animation) {
		
	}

	 /**
	  * Splits each time at its first space and the part before it at the first colon, then
	  * compares hour text, minute text and suffix case-insensitively. Example: "6:45 a.m." against
	  * "6:45 A.M." gives true. "06:45 a.m." against "6:45 a.m." gives false, because hours are
	  * compared as strings. An input without a space or colon throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 public boolean isSameTime(String chosenTime,String runningTimer)
	 {
		
		 String chosenTimes [] = chosenTime.split(" ",2);
		 String runningTimes [] = runningTimer.split(" ",2);
		 
		 String chosenHoursAndMinutes [] = chosenTimes[0].split(":",2);
		 String runningHoursAndMinutes [] = runningTimes[0].split(":",2); 
		 
		if( (chosenHoursAndMinutes[0].equalsIgnoreCase(runningHoursAndMinutes[0])) &&
		    (chosenHoursAndMinutes[1].equalsIgnoreCase(runningHoursAndMinutes[1])) &&
			(chosenTimes[1].equalsIgnoreCase(runningTimes[1])))
		{
		  return true;	
		}
		else {
			return false;
		}	 
	 }

	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.sunrise_sunset);
	     
	    try{
	     TextView changeDateLink = (TextView) this.findViewById(R.id.changeDateLink);
	     cityView = (TextView) this.findViewById(R.id.cityName);
	     sunriseText = (TextView) this.findViewById(R.id.sunriseTime);
	     sunsetText = (TextView) this.findViewById(R.id.sunsetTime);
	     infoText = (TextView) this.findViewById(R.id.infoText);
	     dateText =(TextView) this.findViewById(R.id.todaysDate);
	     // dateText starts at today's date and is the date source for every load; setDate
	     // overwrites it later.
	     dateText.setText(CommonUtils.formatDate("mm/dd/yyyy"));
	     sunIcon = (ImageView) this.findViewById(R.id.sunIcon);
	     slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
	     sunRiseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sun_rise);
	     slideDownAnimation.setAnimationListener(this);
	     sunRiseAnimation.setAnimationListener(this);
	     // The client gets this activity as both connection and failure callback. It is connected
	     // only in onStart, and only when no saved place is flagged.
	     locationClient = new LocationClient(this,this,this);
	     changeDateLink.setOnClickListener(new SunriseSunsetClickListener(this));
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }     
	  }
	 
	 
	@Override
	@SuppressLint("NewApi")
	protected void onResume() {
		super.onResume();
		try
		{
		// Replaces the action bar with a custom view whose back label comes from a string resource
		// and whose title is empty. The platform getActionBar call needs API 11 or later, hence
		// the NewApi suppression; any failure is printed and the default bar stays.
		com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();
		LayoutInflater inflater = LayoutInflater.from(this);
		View customActionBarView = inflater.inflate(R.layout.actionbar_title_layout, null);
		TextView back = (TextView)customActionBarView.findViewById(R.id.ab_back);
		TextView title = (TextView)customActionBarView.findViewById(R.id.ab_title);
		back.setText(Html.fromHtml("<small>"+getResources().getString(R.string.twraHomeHeading)+"</small>"));
		title.setText("");
		actionBar.setCustomView(customActionBarView,new com.actionbarsherlock.app.ActionBar.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	     @Override
	 protected void onDestroy()
	 {
		 super.onDestroy();
		 // onStop leaves a fresh timer, whose thread runs until it is cancelled.
		 refreshTimer.cancel();
		 clearSavedData();
	 }
	 
	 /**
	  * Called from the home button and onDestroy. An exception stops the remaining writes, leaving
	  * those values as they were.
	  */
	 public void clearSavedData()
	 {
		 try
		 {
		 PreferenceStore.setCityName("", getApplicationContext());
		 PreferenceStore.setStateCode("", getApplicationContext());
		 PreferenceStore.setSunriseTime("", getApplicationContext());
		 PreferenceStore.setSunsetTime("", getApplicationContext());
		 PreferenceStore.setDatePickerState(null, getApplicationContext());
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
	 }
	
	@Override
	public void onStart() {
		
		super.onStart();
		
		locationFlag = PreferenceStore.getLocationSelected(getApplicationContext());
		
		// The flag is reset to "N" below after every start, so a picked place is used for one
		// start only. Later starts fall back to the location client unless the flag is set to "Y"
		// again.
		if(locationFlag!=null && locationFlag.equals("Y"))
		{
		savedState = PreferenceStore.getStateCode(getApplicationContext());
		savedCity = PreferenceStore.getCityName(getApplicationContext());
		SunTimesLoadTask task =new SunTimesLoadTask(this, this,dateText.getText().toString(),false);
		task.execute(new String[0]);
		}
		else
		{
        if(!locationClient.isConnected()) {
			locationClient.connect();	
		}
		}
		PreferenceStore.setLocationSelected("N", getApplicationContext());
	}
	
	  @Override
	  public void onStop()
	  {
		 locationClient.disconnect();
		 if(refreshTimer!=null)
	     refreshTimer.cancel();
	     // A cancelled Timer rejects new tasks, so a fresh one is made here for the next
	     // updateDisplay after a restart.
	     refreshTimer =new Timer();
		 super.onStop();
		 
	  }
	
	/**
	 * Turns the suffixes into AM/PM, puts today's date in front of both times and parses them.
	 * Example: rise "6:45 a.m." and set "7:30 p.m." become "… 6:45 AM" and "… 7:30 PM", so a clock
	 * of 12:00 PM returns true and 9:00 PM returns false.
	 */
	private boolean isDaytime(String risingTime,String settingTime) throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm a");
	    SimpleDateFormat sdfForTimestamp = new SimpleDateFormat("MM/dd/yyyy");
	    // Empty times are checked before they are split, since an empty time has no suffix.
	    if(risingTime.length()==0 || settingTime.length()==0)
	    {
	    	return false;
	    }
	    
	    // Convert "a.m."/"p.m." suffixes to the AM/PM form the parser expects
	    String [] riseTimes = risingTime.split(" ");
	    String risTime="";
	    // Any suffix other than "a.m." is treated as PM. A time with no space throws
	    // ArrayIndexOutOfBoundsException to the caller.
	    if(riseTimes[1].equalsIgnoreCase("a.m."))
	    risTime =riseTimes[0]+" AM";
	    else
	    risTime =riseTimes[0]+" PM";
	   
	    String [] setTimes = settingTime.split(" ");
	    String setTime="";
	    if(setTimes[1].equalsIgnoreCase("a.m."))
	    setTime =setTimes[0]+" AM";
	    else
	    setTime =setTimes[0]+" PM";
	    
	    Date current = new Date();
	    Date sunrise =sdf.parse(sdfForTimestamp.format(current)+" "+risTime);
	    Date sunset =sdf.parse(sdfForTimestamp.format(current)+" "+setTime);
	    // Both bounds are strict, so the exact instant of sunrise or sunset counts as down.
	    if((current.after(sunrise)) && (current.before(sunset)))
	    {
		  return true;
	    }
	    else
	    {
		  return false;
	    }
	}


     public void showDatePicker()
	 {
		DatePickerFragment datePic = new DatePickerFragment(this);
		datePic.show(getSupportFragmentManager(), "DatePicker");
	 }
     
     
     /**
      * Has the public (View) signature that a layout onClick attribute needs, and forwards to the
      * normal back handling.
      */
     public void onBackPressed(View v)
 	{
 		onBackPressed();
 	}
    
     @Override
   	public void onBackPressed() {
       	super.onBackPressed();
       }
	}
