// Stand-in for a modified CityPicker 2.x (com.zaaach.citypicker, not served).
package com.zaaach.citypicker.model;

/** The city the device is in. */
public class LocatedCity extends City {
    public LocatedCity(String name, String code) {
        super(name, "", code);
    }
}
