package com.lanmenix.base.app;

/**
 * The server environment this build runs against (set at start from the environment constants
 * found: 0 product, 1 test, 2 pre-release mirror, 5 development) and the market it is made for
 * (the global community app).
 */
public class AppFlavorHelper {
    public static final int FLAVOR_PRODUCT = 0;
    public static final int FLAVOR_TEST = 1;
    public static final int FLAVOR_PRE = 2;
    public static final int FLAVOR_DEV = 5;

    private static final AppFlavorHelper INSTANCE = new AppFlavorHelper();
    private int mFlavor = FLAVOR_PRODUCT;

    public static AppFlavorHelper get() {
        return INSTANCE;
    }

    public static AppFlavorHelper getInstance() {
        return INSTANCE;
    }

    public void setFlavor(int flavor) {
        mFlavor = flavor;
    }

    public boolean isProductEnv() {
        return mFlavor == FLAVOR_PRODUCT;
    }

    public boolean isProductMirrorEnv() {
        return mFlavor == FLAVOR_PRE;
    }

    public boolean isTestBuild() {
        return mFlavor == FLAVOR_TEST;
    }

    public boolean isTestFlavor() {
        return isTestBuild();
    }

    public boolean isDebugBuild() {
        return mFlavor == FLAVOR_DEV;
    }

    public boolean isDebugFlavor() {
        return isDebugBuild();
    }

    public boolean isGlobalVersion() {
        return true;
    }

    public boolean isIndiaVersion() {
        return false;
    }
}
