/*
 * Fetches text and JSON over plain HTTP GET with the Apache client, returning the body as a
 * string, a JSONArray or a JSONObject. Each method builds its own DefaultHttpClient and reads the
 * whole body. Three of them decode it as ISO-8859-1; fetchNearestSunrise goes through readStream
 * and the platform default charset instead. The three synchronized static methods share the class
 * lock, so only one of them runs at a time, while fetchNearestSunrise is not synchronized and can
 * overlap them.
 */
package com.mironia.net;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import lombok.SneakyThrows;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpFetcher {

    @SneakyThrows
    public synchronized static String fetchSunriseSunset(Context ctx, String state, String city, int day, int month, int year) {
        String link;
        HttpClient httpClient = new DefaultHttpClient();
        InputStream is;

        // Each path segment is URL-encoded, e.g. a city of "a b" becomes "a%20b", since a path
        // keeps '+' as it is.
        link = "http://backend.example/sunrisesunset/" +
                URLEncoder.encode(state, "UTF-8").replace("+", "%20") + "/" + URLEncoder.encode(city, "UTF-8").replace("+", "%20") + "/" +
                URLEncoder.encode(day + "", "UTF-8") + "/" +
                URLEncoder.encode(month + "", "UTF-8") + "/" +
                URLEncoder.encode(year + "", "UTF-8");

        try {
            // The reply status is not looked at, so whatever body the server sends back is
            // returned as text.
            HttpGet httpGet = new HttpGet(link);
            HttpResponse response = httpClient.execute(httpGet);
            HttpEntity httpEntity = response.getEntity();
            // BufferedHttpEntity reads the whole entity into memory, and the stream below comes
            // from that copy.
            BufferedHttpEntity b_entity = new BufferedHttpEntity(httpEntity);
            is = b_entity.getContent();
            // ISO-8859-1 maps each byte to one char; the reader buffer is 8 chars.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so a body of "a\nb" comes back as "ab".
                sb.append(line);
            }
            is.close();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception in the try, so the caller gets null rather than an empty
        // string.
        return null;
    }

    /**
     * Reads to the end of the stream with the platform default charset and appends "\n" after
     * every line, so "a\nb" becomes "a\nb\n". It closes in in the finally block, and on an
     * IOException it returns the text read so far.
     */
    private static String readStream(InputStream in) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null) {
                builder.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    @SneakyThrows
    public synchronized static JSONArray fetchJsonArray(String requestUrl) {
        JSONArray jsonArray = null;
        HttpClient httpClient = new DefaultHttpClient();
        InputStream is;
        try {
            HttpGet httpGet = new HttpGet(requestUrl);
            HttpResponse response = httpClient.execute(httpGet);
            HttpEntity httpEntity = response.getEntity();
            BufferedHttpEntity b_entity = new BufferedHttpEntity(httpEntity);
            is = b_entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            String json = sb.toString();
            jsonArray = new JSONArray(json);
        } catch (org.json.JSONException jsone) {
            //invalid JSON: return null
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return jsonArray;
    }

    /**
     * Parses the reply as a JSONObject. It returns null when the entity is missing or on a
     * client-protocol, I/O or JSON error; other exception types are not caught here.
     */
    public static JSONObject fetchNearestSunrise(double latitude, double longitude, String day, String month, String year) {
        JSONObject json = null;

        String link = "";

        try {
            // Double.toString gives, for example, "35.5" or "-86.25", which URLEncoder keeps
            // unchanged. Magnitudes below 0.001 come out in E notation, such as "1.0E-4". A null
            // day, month or year becomes the text "null" through the + "" concatenation.
            link = "http://backend.example/sunrisesunsetNearest/"
                    + URLEncoder.encode(Double.toString(latitude), "UTF-8") + "/"
                    + URLEncoder.encode(Double.toString(longitude), "UTF-8") + "/"
                    + URLEncoder.encode(day + "", "UTF-8") + "/"
                    + URLEncoder.encode(month + "", "UTF-8") + "/"
                    + URLEncoder.encode(year + "", "UTF-8");
        } catch( UnsupportedEncodingException e) {
            // If encoding fails, link keeps its starting value and the GET below is still built
            // from it.
            e.printStackTrace();
        }

        HttpGet get = new HttpGet(link);

        // Make http request
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(get);
            HttpEntity httpEntity = response.getEntity();

            // read response
            if (httpEntity != null) {
                InputStream inputStream = httpEntity.getContent();
                String jsonResponse = readStream(inputStream);
                json = new JSONObject(jsonResponse);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * Follows the same flow as fetchJsonArray but parses a JSONObject: it returns null on invalid
     * JSON, and other failures are printed and rethrown to the caller.
     */
    @SneakyThrows
    public synchronized static JSONObject fetchJsonObject(String requestUrl) {
        JSONObject jso = null;
        HttpClient httpClient = new DefaultHttpClient();
        InputStream is;
        try {
            HttpGet httpGet = new HttpGet(requestUrl);
            HttpResponse response = httpClient.execute(httpGet);
            HttpEntity httpEntity = response.getEntity();
            BufferedHttpEntity b_entity = new BufferedHttpEntity(httpEntity);
            is = b_entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            String json = sb.toString();
            jso = new JSONObject(json);
        } catch (org.json.JSONException jsone) {
            //nothing.  Just let it go.
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return jso;
    }
}
