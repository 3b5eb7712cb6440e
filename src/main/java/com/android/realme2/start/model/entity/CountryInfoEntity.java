/*
 * Holds the country-lookup reply: an IP string plus nested country and continent objects. The
 * setters return this so calls can be chained. All fields are public, and callers also read them
 * directly, such as country.iso_code.
 */
package com.android.realme2.start.model.entity;

import java.util.Map;

public class CountryInfoEntity {

    public String ip;
    public CountryInfoEntity.Country country;
    public CountryInfoEntity.Continent continent;

    public CountryInfoEntity.Continent getContinent() {
        return continent;
    }

    public CountryInfoEntity.Country getCountry() {
        return country;
    }

    public String getIp() {
        return ip;
    }

    public CountryInfoEntity setContinent(CountryInfoEntity.Continent continent) {
        this.continent = continent;
        return this;
    }

    public CountryInfoEntity setCountry(CountryInfoEntity.Country country) {
        this.country = country;
        return this;
    }

    public CountryInfoEntity setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * These fields have no SerializedName, so their snake_case names must match the JSON keys
     * exactly.
     */
    public static class Country {

        public int geoname_id;
        public boolean is_in_european_union;
        public String iso_code;
        public int confidence;
        public Map<String, String> names;
    }

    /**
     * Like Country, this is filled only by field name. The code string is separate from the
     * numeric geoname_id.
     */
    public static class Continent {

        public String code;
        public int geoname_id;
        public Map<String, String> names;
    }
}
