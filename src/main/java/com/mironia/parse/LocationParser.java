/*
 * Turns JSON arrays of places into lists of FieldSite items, either from a URL the caller gives or
 * from a search URL built from two text arguments. Both methods map the same five keys. Each
 * returns the items built before any failure and prints the error.
 */
package com.mironia.parse;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.mironia.model.FieldSite;
import com.mironia.net.HttpFetcher;

public class LocationParser {
    /**
     * Synchronized on the LocationParser class; the raw ArrayList holds FieldSite items.
     */
    public synchronized static ArrayList parseLocations(String requestUrl) {
        ArrayList<FieldSite> items = new ArrayList<FieldSite>();
        try {
            JSONArray jsonArray = HttpFetcher.fetchJsonArray(requestUrl);
            // When fetchJsonArray returns null for invalid JSON, reading length throws a
            // NullPointerException, and the Exception catch then returns the empty list.
            for (int x = 0; x < jsonArray.length(); x++) {
                FieldSite item = new FieldSite();
                // An element that is not an object fails this cast, but the items built for
                // earlier elements are still returned; a failure at index 2, for example, leaves
                // two items.
                JSONObject jso = (JSONObject) jsonArray.get(x);
                if (jso.has("identifier")) { item.setName(jso.getString("identifier")); }
                if (jso.has("name")) { item.setAddress(jso.getString("name")); }
                if (jso.has("latitude")) { item.setLatitude(jso.getDouble("latitude")); }
                if (jso.has("longitude")) { item.setLongitude(jso.getDouble("longitude")); }
                if (jso.has("info")) { item.setCategory(jso.getString("info")); }
                items.add(item);
            }
        } catch (org.json.JSONException jsone) {
            jsone.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }


    /**
     * Not synchronized. Both arguments are URL-encoded as path segments, with a space as %20, since
     * a path keeps '+' as it is; a null argument throws inside the try and yields an empty list.
     */
    public static ArrayList searchLocations(String searchText, String info) {
        ArrayList<FieldSite> items = new ArrayList<FieldSite>();

        try {
            String url = "http://backend.example/searchlocations/" +
                    URLEncoder.encode(searchText, "UTF-8").replace("+", "%20") + "/" + URLEncoder.encode(info, "UTF-8").replace("+", "%20");

            JSONArray jsonArray = HttpFetcher.fetchJsonArray(url);
            for (int x = 0; x < jsonArray.length(); x++) {
                JSONObject jso = (JSONObject) jsonArray.get(x);
                FieldSite item = new FieldSite();
                if (jso.has("identifier")) { item.setName(jso.getString("identifier")); }
                if (jso.has("name")) { item.setAddress(jso.getString("name")); }
                if (jso.has("latitude")) { item.setLatitude(jso.getDouble("latitude")); }
                if (jso.has("longitude")) { item.setLongitude(jso.getDouble("longitude")); }
                if (jso.has("info")) { item.setCategory(jso.getString("info")); }
                // "distance" is stored as text with a unit suffix through setPhone; for example,
                // "3.2" becomes "3.2 miles".
                if (jso.has("distance")) { item.setPhone(jso.getString("distance")+" miles"); }
                items.add(item);
            }
        } catch (org.json.JSONException jsone) {
            jsone.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }
}
