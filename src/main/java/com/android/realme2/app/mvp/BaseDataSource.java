package com.android.realme2.app.mvp;

/**
 * Marker of a presenter's data source (the requests of one screen).
 */
public interface BaseDataSource {
}
