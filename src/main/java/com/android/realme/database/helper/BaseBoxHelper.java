/*
 * Opens and holds one shared ObjectBox store whose name depends on the signed-in user and the
 * environment. Subclasses reach boxes and queries through helper(), which builds the store on
 * first use. unRegisterBoxHelper closes the store, so the next access reopens it under whatever
 * name is current then.
 */
package com.android.realme.database.helper;

import androidx.annotation.NonNull;

import com.android.realme.entity.db.MyObjectBox;
import com.android.realme.repository.base.UserRepository;
import com.lanmenix.base.app.AppFlavorHelper;
import com.lanmenix.base.util.AppContextHolder;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.io.File;

public class BaseBoxHelper {

    public static String DATABASE_NAME_KEY = "realme_database_name";
    private static BoxStore mBoxStore;

    /**
     * Logged out, the name is the bare key; logged in as user 42 in a product or mirror build it
     * becomes realme_database_name42_true, so each user and environment gets its own store.
     */
    public static String getDatabaseName() {
        if (!UserRepository.get().isLogined()) {
            return DATABASE_NAME_KEY;
        }

        boolean isProductEnv = AppFlavorHelper.get().isProductEnv() || AppFlavorHelper.get().isProductMirrorEnv();
        return DATABASE_NAME_KEY + UserRepository.get().getUserId() + "_" + isProductEnv;
    }

    /**
     * Builds the store lazily and reuses it until unRegisterBoxHelper clears the field.
     */
    protected static BoxStore helper() {
        if (mBoxStore == null) {
            mBoxStore = registerBoxHelper();
        }
        return mBoxStore;
    }

    /**
     * register BoxHelper
     */
    public static BoxStore registerBoxHelper() {
        String defaultPath = AppContextHolder.getContext().getFilesDir().getPath() + "/objectbox";
        BoxStore boxStore;
        try {
            // If building the per-user named store throws, the store is opened from
            // files/objectbox instead, without the per-user name.
            boxStore = MyObjectBox.builder()
                    .androidContext(AppContextHolder.getContext())
                    .name(getDatabaseName())
                    .build();
        } catch (Exception e) {
            // fall back to the default database directory
            boxStore = MyObjectBox.builder()
                    .androidContext(AppContextHolder.getContext())
                    .directory(new File(defaultPath))
                    .build();
        }

        return boxStore;
    }

    /**
     * unregister BoxHelper
     */
    public static void unRegisterBoxHelper() {
        // Returning early stops helper() from opening a new store just to close it.
        if (mBoxStore == null) {
            return;
        }
        if (!helper().isClosed()) {
            helper().close();
        }
        // Clearing the field makes the next helper() call open a fresh store under the current
        // getDatabaseName.
        mBoxStore = null;
    }

    public <T> Box<T> box(Class<T> model) {
        return helper().boxFor(model);
    }

    public <T> Query<T> query(@NonNull QueryBuilder<T> builder) {
        return builder.build();
    }
}
