/*
 * Finds the device's country code from a single network-provider location fix. start(listener)
 * stores the callback and asks the permission helper to check location permission, and the helper
 * answers through onSuccess or onFailed. On success it requests one fix and arms a five-second
 * timer. A fix cancels the timer and is reverse-geocoded, and the first address's country code
 * goes to the listener. Failure paths go through fail, which notifies the listener and cancels the
 * timer, and release detaches the listener so later results are dropped.
 */
package com.android.realme2.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.lanmenix.base.util.AppContextHolder;
import com.android.realme.utils.helper.RmPermissionHelper;

import com.lanmenix.base.util.LogUtils;

import com.lanmenix.base.util.CollectionUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 利用Geocoder 来获得国家代码
 */
public class LocationUtil implements RmPermissionHelper.PermissionListener {

    private static final String TAG = "LocationUtil";
    private RmPermissionHelper mLocationPermission;
    private OnLocationListener mOnLocationListener;
    /**
     * Pending five-second timeout; disposed on a fix, in fail and on release.
     */
    private Disposable mTimeoutDisposable;

    //定位时长
    private static final long LOCATION_DURATION = 5;

    /**
     * The listener first hears onRequestLocationPermission, then onPermissionCallback with the
     * permission outcome, then results through onSuccess or onFail.
     */
    public interface OnLocationListener {

        void onRequestLocationPermission();

        void onPermissionCallback(boolean granted);

        void onSuccess(String country);

        void onFail(String msg);
    }


    /**
     * Drops the listener first so callbacks arriving afterwards reach no one, then releases the
     * permission helper and cancels any pending timeout.
     */
    public void release() {
        this.mOnLocationListener = null;
        if (mLocationPermission != null) {
            mLocationPermission.release();
        }
        if (mTimeoutDisposable != null) {
            mTimeoutDisposable.dispose();
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The helper is created once and reused, bound to the activity that getTopActivity() returned on the
        // first call.
        if (mLocationPermission == null) {
            Activity activity = AppContextHolder.getTopActivity();
            mLocationPermission = new RmPermissionHelper(activity, this);
        }
        if (mOnLocationListener != null) {
            mOnLocationListener.onRequestLocationPermission();
        }
        mLocationPermission.checkLocationPermission();
    }

    @Override
    public void onFailed() {
        LogUtils.e(TAG, "startLocationError");
        // A denial produces both onPermissionCallback(false) and onFail with an empty message.
        onPermissionCallback(false);
        fail("");
    }

    @Override
    public void onSuccess() {
        // Reported before any location work, so the listener hears of the grant even if locating
        // then fails.
        onPermissionCallback(true);
        LocationManager locationManager = (LocationManager) AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            fail("");
            return;
        }
        LocationListener locationListener = new LocationListener() {

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                // Turning the provider off while waiting counts as a failure, which also cancels
                // the timeout.
                fail("");
            }

            @Override
            public void onLocationChanged(Location location) {
                if (location == null) {
                    fail("");
                    return;
                }
                LogUtils.i(TAG, "startLocationResult:" + location.getLatitude() + "," + location.getLongitude());
                // The timer is cancelled before geocoding, so a slow lookup in getLocationInfo
                // cannot be overtaken by a timeout failure.
                if (mTimeoutDisposable != null) {
                    mTimeoutDisposable.dispose();
                }
                getLocationInfo(location.getLatitude(), location.getLongitude());
            }
        };

        // Fails only when both fine and coarse permission are missing; either one alone is enough
        // to continue.
        if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppContextHolder.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail("");
            return;
        }
        List<String> providers = locationManager.getAllProviders();
        // Only the network provider is used; a device without it fails at once and no other
        // provider is tried.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
            // Any earlier timer is cancelled, so repeated starts never leave two timeouts that
            // would each call fail.
            if (mTimeoutDisposable != null) {
                mTimeoutDisposable.dispose();
            }
            mTimeoutDisposable = Observable.timer(LOCATION_DURATION, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(item -> {
                        //提示用户定位失败
                        LogUtils.i(TAG, "Location timeout");
                        // Stops the pending single update, so a fix arriving after the five-second
                        // limit is not geocoded once failure has been reported.
                        locationManager.removeUpdates(locationListener);
                        fail("");
                    })
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        } else {
            fail("");
        }
    }

    private void onPermissionCallback(boolean isPermit) {
        if (mOnLocationListener != null) {
            mOnLocationListener.onPermissionCallback(isPermit);
        }
    }

    /**
     * Asks the geocoder for at most one address. An empty result fails, otherwise the first
     * address's country code is passed on, and an I/O error fails with its message.
     */
    private void getLocationInfo(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(AppContextHolder.getContext());
        try {
            List<Address> adds = geocoder.getFromLocation(latitude, longitude, 1);
            if (CollectionUtils.isEmpty(adds)) {
                fail("");
                return;
            }
            String country = adds.get(0).getCountryCode();
            LogUtils.i(TAG, "countryCode: " + country);
            if (mOnLocationListener != null) {
                mOnLocationListener.onSuccess(country);
            }
        } catch (IOException exception) {
            LogUtils.e(TAG, "getLocationInfoError:" + exception.toString());
            fail(exception.getMessage());
        }
    }

    /**
     * Notifies the listener if one is still attached and cancels the timeout, so the timer cannot
     * fire a second failure.
     */
    private void fail(String msg) {
        if (mOnLocationListener != null) {
            mOnLocationListener.onFail(msg);
        }
        if (mTimeoutDisposable != null) {
            mTimeoutDisposable.dispose();
        }
    }

    /**
     * Runs with whatever listener is currently stored, which may be none.
     */
    public void start() {
        startLocation();
    }

    /**
     * A null listener is ignored and nothing starts.
     */
    public void start(OnLocationListener onLocationListener) {
        if (onLocationListener == null) {
            return;
        }
        this.mOnLocationListener = onLocationListener;
        start();
    }
}
