/*
 * Holds fixed brand, area and flag values; brand tests ignore case, and a null brand yields empty
 * strings from the case getters.
 */
package com.platform.usercenter.data;

/**
 * Stand-in for the account SDK's BasicParams (outside code that can't be had): only what this
 * app's files use of it.
 */
public class BasicParams {
    private final String mBrand;
    private final String mCurrentArea;
    private final boolean mIsExp;
    private final boolean mWestEurope;
    private final boolean mShowOpLogin;

    public BasicParams(String brand, String currentArea, boolean isExp, boolean westEurope, boolean showOpLogin) {
        mBrand = brand;
        mCurrentArea = currentArea;
        mIsExp = isExp;
        mWestEurope = westEurope;
        mShowOpLogin = showOpLogin;
    }

    public String getBrand() {
        return mBrand;
    }

    public boolean getShowOpLogin() {
        return mShowOpLogin;
    }

    public boolean isRed() {
        return "red".equalsIgnoreCase(mBrand);
    }

    public boolean isOrange() {
        return "orange".equalsIgnoreCase(mBrand);
    }

    public boolean isExp() {
        return mIsExp;
    }

    public String getBrandOrange() {
        return mBrand == null ? "" : mBrand.toLowerCase();
    }

    public String getBrandRedUppercase() {
        return mBrand == null ? "" : mBrand.toUpperCase();
    }

    public String getCurrentArea() {
        return mCurrentArea;
    }

    public boolean getWestEurope() {
        return mWestEurope;
    }
}
