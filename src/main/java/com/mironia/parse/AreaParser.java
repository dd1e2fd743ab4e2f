/*
 * Fetches one JSON object from the given URL and copies its known keys into a single
 * RegulationEntry, returning a list that holds either that entry or nothing. A key is copied only
 * when present, each through the one setter on its line. Key and setter names do not match, so
 * code reading the entry must use the getter paired with the setter here; for example, "address"
 * is read back through the title. Any fetch or parse failure is printed and yields the empty list.
 */
package com.mironia.parse;

import java.util.ArrayList;

import org.json.JSONObject;

import com.mironia.model.RegulationEntry;
import com.mironia.net.HttpFetcher;

public class AreaParser {

    /**
     * Synchronized on the AreaParser class, so calls run one at a time, and each call also takes
     * the HttpFetcher lock inside fetchJsonObject. The raw ArrayList holds RegulationEntry items.
     */
    public synchronized static ArrayList parseArea(String requestUrl) {
        ArrayList<RegulationEntry> items = new ArrayList<>();
        try {
            JSONObject jso = HttpFetcher.fetchJsonObject(requestUrl);
            // fetchJsonObject returns null for a body that is not valid JSON, which skips the
            // mapping and leaves the list empty.
            if (jso !=null){
                RegulationEntry item = new RegulationEntry();
                // A key absent from the object leaves that property untouched.
                if (jso.has("region")) { item.setSeason(jso.getString("region")); }
                if (jso.has("name")) { item.setLimit(jso.getString("name")); }
                if (jso.has("name2")) { item.setBagLimit(jso.getString("name2")); }
                if (jso.has("management")) { item.setDates(jso.getString("management")); }
                if (jso.has("twra_manager")) { item.setNotes(jso.getString("twra_manager")); }
                if (jso.has("phone")) { item.setArea(jso.getString("phone")); }
                if (jso.has("address")) { item.setTitle(jso.getString("address")); }
                if (jso.has("type")) { item.setHarvestNote(jso.getString("type")); }
                if (jso.has("waterway")) { item.setHuntZone(jso.getString("waterway")); }
                if (jso.has("parking")) { item.setWeaponType(jso.getString("parking")); }
                if (jso.has("handicappark")) { item.setAgeLimit(jso.getString("handicappark")); }
                if (jso.has("closedmonths")) { item.setUnitCode(jso.getString("closedmonths")); }
                if (jso.has("hours_open")) { item.setRuleText(jso.getString("hours_open")); }
                if (jso.has("ramp_struc")) { item.setDateRange(jso.getString("ramp_struc")); }
                if (jso.has("lanes")) { item.setExtraInfo(jso.getString("lanes")); }
                if (jso.has("motorizedvessels")) { item.setBagNote(jso.getString("motorizedvessels")); }
                if (jso.has("latitude")) { item.setWeeklyLimit(jso.getString("latitude")); }
                if (jso.has("longitude")) { item.setTagNumber(jso.getString("longitude")); }
                if (jso.has("statearea")) { item.setReportUrl(jso.getString("statearea")); }
                // "id" is the only key read as an int. A value that cannot be read as one throws
                // JSONException, and because the add comes later, the list comes back empty.
                if (jso.has("id")) { item.setCount(jso.getInt("id")); }
                if (jso.has("lng")) { item.setCloseDate(jso.getString("lng")); }
                if (jso.has("county_name")) { item.setPermitType(jso.getString("county_name")); }
                if (jso.has("acres")) { item.setLicense(jso.getString("acres")); }
                if (jso.has("lat")) { item.setSeasonDates(jso.getString("lat")); }
                if (jso.has("long")) { item.setOpenDate(jso.getString("long")); }
                if (jso.has("area_description")) { item.setSpeciesName(jso.getString("area_description")); }
                if (jso.has("species_to_see")) { item.setSpeciesCode(jso.getString("species_to_see")); }
                if (jso.has("big_statewide")) { item.setHarvestDate(jso.getString("big_statewide")); }
                if (jso.has("water_game_statewide")) {item.setPermitNumber(jso.getString("water_game_statewide"));}
                if (jso.has("small_gamefowl_statewide")) {item.setPageUrl(jso.getString("small_gamefowl_statewide"));}
                if (jso.has("trapping_statewide")) {item.setContactPhone(jso.getString("trapping_statewide"));}
                if (jso.has("big_game_special")) {item.setContactEmail(jso.getString("big_game_special"));}
                if (jso.has("small_game_special")) {item.setFootnote(jso.getString("small_game_special"));}
                if (jso.has("waterfowl_special")) {item.setRegionCode(jso.getString("waterfowl_special"));}
                if (jso.has("trapping_special")) {item.setDetailText(jso.getString("trapping_special"));}
                if (jso.has("bg_permit")) {item.setLastUpdated(jso.getString("bg_permit"));}
                if (jso.has("sg_permit")) {item.setSourceUrl(jso.getString("sg_permit"));}
                if (jso.has("wf_permit")) {item.setNote2(jso.getString("wf_permit"));}
                if (jso.has("wild_hogs")) {item.setNote3(jso.getString("wild_hogs"));}
                if (jso.has("miscellaneous")) {item.setRegionName(jso.getString("miscellaneous"));}
                // The entry is added only after every key is mapped, so a failure part way through
                // adds nothing.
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
