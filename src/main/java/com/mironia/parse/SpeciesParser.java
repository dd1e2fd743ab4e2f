/*
 * Fetches a JSON array of species and maps each element into a GameItem, returning the items built
 * before any failure.
 */
package com.mironia.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.mironia.model.GameItem;
import com.mironia.net.HttpFetcher;

public class SpeciesParser {
    public synchronized static ArrayList parseSpecies(String requestUrl) {
        ArrayList<GameItem> items = new ArrayList<GameItem>();
        try {
            JSONArray jsonArray = HttpFetcher.fetchJsonArray(requestUrl);
            // A null array from invalid JSON makes length throw, and the catch below then returns
            // the empty list.
            for (int x = 0; x < jsonArray.length(); x++) {
                JSONObject jso = (JSONObject) jsonArray.get(x);
                GameItem item = new GameItem();
                if (jso.has("id")) {
                    item.setLevel(jso.getInt("id"));
                }
                if (jso.has("common_name")) {
                    item.setName(jso.getString("common_name"));
                }
                // Both "scfic_naientime" and "scientific_name" set the description; when both are
                // present, "scientific_name" is set last and wins.
                if (jso.has("scfic_naientime")) {
                    item.setDescription(jso.getString("scfic_naientime"));
                }
                if (jso.has("scientific_name")) {
                    item.setDescription(jso.getString("scientific_name"));
                }
                if (jso.has("other_names")) {
                    item.setCategory(jso.getString("other_names"));
                }
                // "description" is stored through setImageUrl, not setDescription.
                if (jso.has("description")) {
                    item.setImageUrl(jso.getString("description"));
                }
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
