package com.android.realme2.common.entity;

public class NetworkLocationEntity {

    public Location location;
    public float accuracy;

    public static class Location {
        public double lat;
        public double lng;
    }
}
