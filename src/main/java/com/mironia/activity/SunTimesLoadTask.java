/*
 * Background task that settles which city to use, downloads its sunrise and sunset data for one
 * date and shows the result on the SunriseSunsetActivity. In the background it may look up and
 * store the nearest city, then reads city and state back from PreferenceStore and splits the
 * downloaded text into at most two parts. On the UI thread it sets the city label and hands those
 * parts to updateDisplay. The activity's savedCity and savedState fields are written from the
 * background thread.
 */
package com.mironia.activity;

import android.app.Activity;
import android.os.AsyncTask;

import com.mironia.net.HttpFetcher;
import com.mironia.util.CommonUtils;
import com.mironia.util.PreferenceStore;

import java.util.ArrayList;

import org.json.JSONObject;

class SunTimesLoadTask extends AsyncTask {
	
	String location;
	/**
	 * Date as month/day/year, such as the M/d/yyyy string DatePickerFragment builds; CommonUtils
	 * splits it into its parts.
	 */
	String dateQuery;
	/**
	 * When true, the nearest city is fetched and stored before the sun data request.
	 */
	boolean refresh;
	final SunriseSunsetActivity sunActivity;
	Activity host;
	
	public SunTimesLoadTask(SunriseSunsetActivity sunActivity, Activity activityContext, String dateQuery, boolean refresh) {
		this.sunActivity = sunActivity;
		this.host = activityContext;
		this.dateQuery = dateQuery;
		this.refresh = refresh;
	}
	
	protected ArrayList loadCityNames(String... cities) {
		
		ArrayList result = null;
		try {
           result = new ArrayList();
           
           // Only a refresh looks up the nearest city, and it reads sunActivity.location. With no
           // location, or no answer, the city is empty and the Nashville retry below applies.
           if(refresh) {
        	   // Do this only for refresh
        	   try {
        		   JSONObject nearestCityData = HttpFetcher.fetchNearestSunrise(sunActivity.location.getLatitude(), sunActivity.location.getLongitude(), 
           			  Integer.toString(CommonUtils.getYear(dateQuery)), Integer.toString(CommonUtils.getMonthOfYear(dateQuery)), Integer.toString(CommonUtils.getDayOfMonth(dateQuery)));
           		   
        		   sunActivity.savedCity = nearestCityData.getString("cityname");
        	   } catch(Exception jExc) {
        		   jExc.printStackTrace();
        		   sunActivity.savedCity = "";
        	   }
        	   // make TN as the state always
     		   sunActivity.savedState  = "TN";
     		   // Storing here matters because the lines below reload both values from
     		   // PreferenceStore, so without a refresh the last stored city and state are used.
     		   PreferenceStore.setStateCode(sunActivity.savedState, sunActivity.getApplicationContext());
     		   PreferenceStore.setCityName(sunActivity.savedCity, sunActivity.getApplicationContext()); 
        	}
           
           sunActivity.savedState = PreferenceStore.getStateCode(sunActivity.getApplicationContext());
           sunActivity.savedCity = PreferenceStore.getCityName(sunActivity.getApplicationContext());
           
           // Offline, no request is made and the list stays empty.
           if(CommonUtils.isNetworkConnected(host)) {
	           String sunDataString = HttpFetcher.fetchSunriseSunset(sunActivity.getApplicationContext(), sunActivity.savedState, sunActivity.savedCity, CommonUtils.getDayOfMonth(dateQuery), 
	        		      CommonUtils.getMonthOfYear(dateQuery), CommonUtils.getYear(dateQuery));
	           
	           if(sunDataString != null) {
	        	   if(sunDataString.contains("&&&")) {
	        		   // The limit of 2 keeps any later separators in the second part: "A&&&B&&&C"
	        		   // gives "A" and "B&&&C". A reply without "&&&" adds nothing.
	        		   for(String str : sunDataString.split("&&&", 2)) {
	                       result.add(str);
	                   }
	        	   }
	           } else {
	        	   // No data for this city, retry with Nashville as the default
	        	   sunActivity.savedCity = "Nashville";
	        	   sunDataString = HttpFetcher.fetchSunriseSunset(sunActivity.getApplicationContext(), sunActivity.savedState, sunActivity.savedCity, CommonUtils.getDayOfMonth(dateQuery), 
		        		      CommonUtils.getMonthOfYear(dateQuery), CommonUtils.getYear(dateQuery));
	        	   
	        	   if(sunDataString != null && sunDataString.contains("&&&")) {
	        		   for(String str : sunDataString.split("&&&", 2)) {
	                        result.add(str);
	                   }
	        	   }
	           }
           }
		 } catch (Exception e) {
		  // A failure still returns the list, possibly partly filled or empty, so showResults gets
		  // a list rather than null.
		  e.printStackTrace();
         }
         return result;
	}

	@Override
	protected void onPreExecute() {
    }
    
    protected void showResults(ArrayList result) {
    	
        super.onPostExecute(result);
        
        // The stored city wins; only when none is stored does the label fall back to the text
        // before the first comma of location.
        if(PreferenceStore.getCityName(sunActivity.getApplicationContext())!= null) {
			sunActivity.cityView.setText(PreferenceStore.getCityName(sunActivity.getApplicationContext()));
		} else {
			String[] locats = location.split(",");
			sunActivity.cityView.setText(locats[0]);
		}   
        
        sunActivity.updateDisplay(result, location);
        
    }

	@Override
	protected Object doInBackground(Object[] params) {
		// The cast needs execute to receive a String[], as execute(new String[0]) in
		// DatePickerFragment does; the values themselves are not read.
		return loadCityNames((String[])params);
	}
	
	
	@Override
	protected void onPostExecute(Object result) {
		showResults((ArrayList)result);
	}
}
