// Stand-in for a modified CityPicker 2.x (com.zaaach.citypicker, not served).
package com.zaaach.citypicker.db;

import android.content.Context;

import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.School;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The cities and schools of the data file shipped with the picker (assets/citypicker.json). */
public class DBManager {

    private final Context context;

    public DBManager(Context context) {
        this.context = context.getApplicationContext();
    }

    private JSONObject data() {
        try (InputStream in = context.getAssets().open("citypicker.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("citypicker.json", e);
        }
    }

    /** All cities, by pinyin. */
    public List<City> getAllCities() {
        List<City> cities = new ArrayList<>();
        JSONArray array = data().optJSONArray("cities");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject c = array.optJSONObject(i);
            cities.add(new City(c.optString("name"), c.optString("pinyin"), c.optString("code")));
        }
        cities.sort((a, b) -> a.getPinyin().compareTo(b.getPinyin()));
        return cities;
    }

    /** Cities whose name holds [keyword] or whose pinyin starts with it. */
    public List<City> searchCity(String keyword) {
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<City> found = new ArrayList<>();
        for (City c : getAllCities()) {
            if (!key.isEmpty() && (c.getName().contains(key) || c.getPinyin().startsWith(key))) found.add(c);
        }
        return found;
    }

    /** All schools. */
    public List<School> getAllSchools() {
        List<School> schools = new ArrayList<>();
        JSONArray array = data().optJSONArray("schools");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject s = array.optJSONObject(i);
            schools.add(new School(s.optString("region_id"), s.optString("region_name")));
        }
        return schools;
    }
}
