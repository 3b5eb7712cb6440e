package com.platform.usercenter.ac.storage.dao;

import android.database.Cursor;
import android.database.MatrixCursor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.SecondaryTokenInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the account SDK's SecondaryTokenDao (outside code that can't be had): only what this
 * app's files use of it.
 */
public class SecondaryTokenDao {
    private static final String[] COLUMNS = {"ssoid", "pkgName", "pkgSign", "secondaryToken"};
    private final List<SecondaryTokenInfo> mRows = new ArrayList<>();

    /** The rows for the package; a null sign matches any sign. */
    private synchronized List<SecondaryTokenInfo> find(String pkg, String pkgSign) {
        List<SecondaryTokenInfo> found = new ArrayList<>();
        for (SecondaryTokenInfo row : mRows) {
            if (pkg.equals(row.pkgName) && (pkgSign == null || pkgSign.equals(row.pkgSign))) {
                found.add(row);
            }
        }
        return found;
    }

    private Cursor cursor(List<SecondaryTokenInfo> rows) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (SecondaryTokenInfo row : rows) {
            cursor.addRow(new Object[]{row.ssoid, row.pkgName, row.pkgSign, row.secondaryToken});
        }
        return cursor;
    }

    private AccountAndSecondaryToken first(List<SecondaryTokenInfo> rows) {
        if (rows.isEmpty()) {
            return null;
        }
        AccountAndSecondaryToken result = new AccountAndSecondaryToken();
        result.secondaryTokenInfo = rows.get(0);
        return result;
    }

    public Cursor queryCursorByPkg(String pkg) {
        return cursor(find(pkg, null));
    }

    public Cursor queryCursorByPkg(String pkg, String pkgSign) {
        return cursor(find(pkg, pkgSign));
    }

    public Cursor queryCursorForDbLogin(String pkg) {
        return cursor(find(pkg, null));
    }

    public Cursor queryCursorForDbLogin(String pkg, String pkgSign) {
        return cursor(find(pkg, pkgSign));
    }

    public LiveData<AccountAndSecondaryToken> queryInfoByPkg(String pkg) {
        return new MutableLiveData<>(first(find(pkg, null)));
    }

    public LiveData<AccountAndSecondaryToken> queryInfoByPkg(String pkg, String pkgSign) {
        return new MutableLiveData<>(first(find(pkg, pkgSign)));
    }

    public AccountAndSecondaryToken syncQueryInfoByPkg(String pkg) {
        return first(find(pkg, null));
    }

    public AccountAndSecondaryToken syncQueryInfoByPkg(String pkg, String pkgSign) {
        return first(find(pkg, pkgSign));
    }

    public synchronized List<SecondaryTokenInfo> syncQueryAll() {
        return new ArrayList<>(mRows);
    }

    /** Replaces the stored row of each given row's package and sign. */
    public synchronized void update(SecondaryTokenInfo... infos) {
        for (SecondaryTokenInfo info : infos) {
            mRows.removeAll(find(info.pkgName, info.pkgSign));
            mRows.add(info);
        }
    }

    public synchronized void deleteAll() {
        mRows.clear();
    }

    public synchronized void insertAndDeleteInTransaction(List<SecondaryTokenInfo> list) {
        mRows.clear();
        mRows.addAll(list);
    }
}
