/*
 * Static helpers shared across screens: date formatting from a named pattern, whitespace
 * replacement, dialogs for calling a number or showing a message, a network check, fish image
 * lookup, and parsing of MM/dd/yyyy dates. fullText, typingIndex, typingView and typingHandler are
 * shared state read by the TypewriterRunnable held in typingRunnable. Callers set that state and
 * then post the runnable to animate text.
 */
package com.mironia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.mironia.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CommonUtils {
	
	/**
	 * Text, next cut position and target view for the typing animation; the caller sets all three
	 * before posting typingRunnable.
	 */
	static String fullText;
	static int typingIndex;
	static TextView typingView;
	/**
	 * Created when the class loads, so it is bound to that thread's looper and the posted runnable
	 * runs there.
	 */
	static Handler typingHandler = new Handler();
	static Map cache = new HashMap();
	
	public static int getScreenWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}
	
	/**
	 * Maps the pattern name to a code with getDateFormatCode, then builds today's date from
	 * unpadded numbers; for dd-mm-yyyy, day 5 of the third month gives 5-3 followed by the year.
	 * An unmatched pattern yields -1, matches no case and returns null; a null pattern throws
	 * inside getDateFormatCode.
	 */
	public static String formatDate(String userSetFormat) {
		String formatedDate = null;
		Calendar now = Calendar.getInstance();
		int date = now.get(Calendar.DATE);
		// Calendar months count from 0, so 1 is added for display.
		int month = now.get(Calendar.MONTH) + 1;
		// Short month name in the default locale, used only by case 5.
		SimpleDateFormat sf = new SimpleDateFormat("MMM");
		String mon = sf.format(now.getTime());
		int year = now.get(Calendar.YEAR);
		switch(getDateFormatCode(userSetFormat)) {

        case 1: try {
                formatedDate = (date+"-"+month+"-"+year);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;

        case 2: try {
                formatedDate = (date+"/"+month+"/"+year);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;

        case 3: try {
                formatedDate = (year+"-"+month+"-"+date);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;

        case 4: try {
                formatedDate = (year+"/"+month+"/"+date);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;

        case 5: try {
                formatedDate = (date+" "+mon+" "+year);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;
        
        case 6: try {
                formatedDate = (date+"."+month+"."+year);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;
        
        case 7: try {
                formatedDate = (month+"-"+date+"-"+year);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;
        
        case 8: try {
                formatedDate = (month+"/"+date+"/"+year);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;
        
        case 9: try {
                formatedDate = (month+"."+date+"."+year);
        } catch(Exception e) {
                e.printStackTrace();
        }
        break;

    }
	return formatedDate;
}
	
	/**
	 * Trims, then replaces each single whitespace character separately, so "a  b" with '_' becomes
	 * "a__b"; a null input is caught and null is returned.
	 */
	public static String replaceWhitespace(String str, char replacement) {
		String result = null;
		try {
			result = str.trim().replaceAll("\\s",Character.toString(replacement));
		} catch(Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * One shared instance, which TypewriterRunnable reposts to itself until the whole text is
	 * shown.
	 */
	public static Runnable typingRunnable = new TypewriterRunnable();
	
	/**
	 * Because the dialog is not cancelable, back does not close it and only its buttons do; No
	 * cancels it, and Yes hands the number and context to CallClickListener.
	 */
	public static void showCallDialog(Context context, String number) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Dial "+number);
		builder.setIcon(R.drawable.device_access_call);
		builder.setMessage("Do you want to call this number?")
		       .setCancelable(false)
		       .setNegativeButton("No", new CancelClickListener())
			   .setPositiveButton("Yes", new CallClickListener(number, context));
		AlertDialog callDialog = builder.create();
		callDialog.show();
	}
	
	/**
	 * Message dialog with the app icon and one neutral Ok button that dismisses it.
	 */
	public static void showMessageDialog(Context context, String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setIcon(R.drawable.appicon);
		builder.setMessage(message)
				.setNeutralButton("Ok", new DismissClickListener());
		AlertDialog callDialog = builder.create();
		callDialog.show();
	}
	
	/**
	 * Returns true as soon as any reported network is in the CONNECTED state; a missing service or
	 * a null network list gives false.
	 */
	public static boolean isNetworkConnected(Context context) {
		boolean connected = false;
		ConnectivityManager conManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(conManager != null) {
			NetworkInfo[] networkInfo = conManager.getAllNetworkInfo();
			if(networkInfo != null) {
				for(int i=0;i<networkInfo.length;i++) {
					if(networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						connected = true;
						break;
					}
				}
			}
		}
		return connected;
	}
	
	/**
	 * Comparison ignores case, so the m and M spellings in the patterns make no difference:
	 * dd-MM-yyyy and DD-mm-YYYY both give 1. Unknown patterns give -1.
	 */
	public static int getDateFormatCode(String format) {
		if(format.compareToIgnoreCase("dd-mm-yyyy")==0) {
			return 1;
		}
		if(format.compareToIgnoreCase("dd/mm/yyyy")==0) {
			return 2;
		}
		if(format.compareToIgnoreCase("yyyy-MM-dd")==0) {
			return 3;
		}
		if(format.compareToIgnoreCase("yyyy/MM/dd")==0) {
			return 4;
		}
		if(format.compareToIgnoreCase("dd MMM yyyy")==0) {
			return 5;
		}
		if(format.compareToIgnoreCase("dd.mm.yyyy")==0) {
			return 6;
		}
		if(format.compareToIgnoreCase("mm-dd-yyyy")==0) {
			return 7;
		}
		if(format.compareToIgnoreCase("mm/dd/yyyy")==0) {
			return 8;
		}
		if(format.compareToIgnoreCase("mm.dd.yyyy")==0) {
			return 9;
		}
		return -1;
	}
	
	/**
	 * Checks names in order, ignoring case, and the first match wins; an unknown name gets
	 * no_image, and a null name throws.
	 */
	@SuppressWarnings("deprecation")
	public static int getFishImageResource(String fishName) {
		return fishName.equalsIgnoreCase("black_crappie")? R.drawable.black_crappie : fishName.equalsIgnoreCase("blue_catfish")? R.drawable.blue_catfish 
				:fishName.equalsIgnoreCase("bluegill")? R.drawable.bluegill : fishName.equalsIgnoreCase("brook_trout")? R.drawable.brook_trout 
		: fishName.equalsIgnoreCase("brown_trout")? R.drawable.brown_trout : fishName.equalsIgnoreCase("channel_catfish")? R.drawable.channel_catfish  
		: fishName.equalsIgnoreCase("cherokee_bass")? R.drawable.cherokee_bass : fishName.equalsIgnoreCase("common_carp")? R.drawable.common_carp
		: fishName.equalsIgnoreCase("flathead_catfish")? R.drawable.flathead_catfish : fishName.equalsIgnoreCase("freshwater_drum")? R.drawable.freshwater_drum
		: fishName.equalsIgnoreCase("lake_sturgeon")? R.drawable.lake_sturgeon : fishName.equalsIgnoreCase("lake_trout")? R.drawable.lake_trout
		: fishName.equalsIgnoreCase("largemouth_bass")? R.drawable.largemouth_bass : fishName.equalsIgnoreCase("muskellunge")? R.drawable.muskellunge
		: fishName.equalsIgnoreCase("paddlefish")? R.drawable.paddlefish : fishName.equalsIgnoreCase("rainbow_trout")? R.drawable.rainbow_trout
		: fishName.equalsIgnoreCase("redear_sunfish")? R.drawable.redear_sunfish : fishName.equalsIgnoreCase("rock_bass")? R.drawable.rock_bass
		: fishName.equalsIgnoreCase("sauger")? R.drawable.sauger : fishName.equalsIgnoreCase("smallmouth_bass")? R.drawable.smallmouth_bass
		: fishName.equalsIgnoreCase("spotted_bass")? R.drawable.spotted_bass : fishName.equalsIgnoreCase("striped_bass")? R.drawable.striped_bass
		: fishName.equalsIgnoreCase("walleye")? R.drawable.walleye : fishName.equalsIgnoreCase("white_bass")? R.drawable.white_bass 
		: fishName.equalsIgnoreCase("white_crappie")? R.drawable.white_crappie  : fishName.equalsIgnoreCase("yellow_bass")? R.drawable.yellow_bass
		: fishName.equalsIgnoreCase("yellow_perch")? R.drawable.yellow_perch : R.drawable.no_image;
	}
	
	/**
	 * Parses with MM/dd/yyyy, which is lenient by default, so out-of-range fields roll over: a
	 * month of 13 becomes the first month of the next year. Unparseable text is printed and -1 is
	 * returned.
	 */
	public static int getDayOfMonth(String dateString) {
		int date = -1;
		DateFormat user = new SimpleDateFormat("MM/dd/yyyy");
		try {
			Date day = user.parse(dateString);
			Calendar cal = Calendar.getInstance();
			cal.setTime(day);
			date = cal.get(Calendar.DATE);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * Uses the same parsing as getDayOfMonth and adds 1 to the zero-based month, returning 1 to
	 * 12, or -1 when parsing fails.
	 */
	public static int getMonthOfYear(String dateString) {
		int month = -1;
		DateFormat user = new SimpleDateFormat("MM/dd/yyyy");
		try {
			Date day = user.parse(dateString);
			Calendar cal = Calendar.getInstance();
			cal.setTime(day);
			month = cal.get(Calendar.MONTH) + 1;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return month;
	}
	
	/**
	 * Uses the same parsing and returns the calendar year of the parsed date, or -1 when parsing
	 * fails.
	 */
	public static int getYear(String dateString) {
		int year = -1;
		DateFormat user = new SimpleDateFormat("MM/dd/yyyy");
		try {
			Date day = user.parse(dateString);
			Calendar cal = Calendar.getInstance();
			cal.setTime(day);
			year = cal.get(Calendar.YEAR);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return year;
	}

}
