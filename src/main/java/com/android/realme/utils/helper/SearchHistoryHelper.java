/*
 * Keeps search tags in the ObjectBox store as DBTagEntity rows, one row per tag ignoring case, by
 * deleting any match before each write. It also holds a caller-supplied Action that doQueryAction
 * runs on demand, and an RxProperty of tag lists that this class exposes but does not fill. One
 * shared instance comes from get().
 */
package com.android.realme.utils.helper;

import com.android.realme.database.helper.BoxHelper;
import com.android.realme.entity.db.DBTagEntity;
import com.android.realme.entity.db.DBTagEntity_;
import com.android.realme.utils.rxproperty.RxProperty;

import io.objectbox.query.QueryBuilder;
import io.reactivex.functions.Action;

import java.util.List;

public class SearchHistoryHelper {
    protected Action queryAction;

    protected RxProperty<List<String>> historyTags = new RxProperty<>();

    private SearchHistoryHelper() {
    }

    public static SearchHistoryHelper get() {
        return SearchHistoryHelper.LazyHolder.INSTANCE;
    }

    static class LazyHolder {
        static SearchHistoryHelper INSTANCE = new SearchHistoryHelper();
    }

    public SearchHistoryHelper setQueryAction(Action queryAction) {
        this.queryAction = queryAction;
        return this;
    }

    /**
     * A failing action is printed and swallowed, so callers never see its exception.
     */
    public void doQueryAction() {
        try {
            if (queryAction != null) {
                queryAction.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RxProperty<List<String>> getHistoryTags() {
        return historyTags;
    }

    public void putSearchHistory(String tag) {
        // Removing first means that re-adding "Phone" after "phone" leaves a single row stored
        // with the new spelling.
        removeSearchHistory(tag);
        DBTagEntity dbTagEntity = new DBTagEntity();
        dbTagEntity.setTag(tag);
        BoxHelper.get().writeData(DBTagEntity.class, dbTagEntity);
    }

    public void removeAllSearchHistory() {
        BoxHelper.get().deleteAllModel(DBTagEntity.class);
    }

    public synchronized void removeSearchHistory(String tag) {
        // The equality test ignores case and findFirst returns at most one row, so each call
        // deletes at most one matching entry.
        QueryBuilder queryBuilder = BoxHelper.createQueryBuilder(DBTagEntity.class)
                .equal(DBTagEntity_.tag, tag, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        DBTagEntity dbTagEntity = (DBTagEntity) BoxHelper.get().query(queryBuilder).findFirst();
        if (dbTagEntity != null) {
            BoxHelper.get().deleteData(DBTagEntity.class, dbTagEntity.getId());
        }
    }
}
