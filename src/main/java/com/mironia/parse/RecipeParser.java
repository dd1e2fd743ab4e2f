/*
 * Fetches a JSON array of recipes and maps each element's id, name, prepared_by, ingredients and
 * preparation into a GameListEntry. It returns the items built before any failure.
 */
package com.mironia.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.mironia.model.GameListEntry;
import com.mironia.net.HttpFetcher;

public class RecipeParser {

    public synchronized static ArrayList parseRecipes(String requestUrl) {
        ArrayList<GameListEntry> items = new ArrayList<>();
        try {
            JSONArray jsonArray = HttpFetcher.fetchJsonArray(requestUrl);

            // A null array, which fetchJsonArray returns for invalid JSON, gives an empty list
            // without an exception.
            if (jsonArray!=null) {

                for (int x = 0; x < jsonArray.length(); x++) {
                    JSONObject jso = (JSONObject) jsonArray.get(x);
                    GameListEntry item = new GameListEntry();
                    if (jso.has("id")) {
                        // A non-integer id throws here, which ends the loop and keeps only the
                        // earlier items.
                        item.setLevel(jso.getInt("id"));
                    }
                    if (jso.has("name")) {
                        String nameString = jso.getString("name");
                        if (nameString.contains("\u0092")){
                            item.setName(nameString.replace("\u0092", "'"));
                        } else {
                            item.setName(nameString);
                        }
                    }
                    if (jso.has("prepared_by")) {
                        item.setDescription(jso.getString("prepared_by"));
                    }
                    if (jso.has("ingredients")) {
                        item.setCategory(jso.getString("ingredients"));
                    }
                    if (jso.has("preparation")) {
                        item.setImageUrl(jso.getString("preparation"));
                    }
                    items.add(item);
                }
            }
        } catch (org.json.JSONException jsone) {
            jsone.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }
}
