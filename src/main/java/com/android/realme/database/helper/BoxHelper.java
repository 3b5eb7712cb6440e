/*
 * Exposes a single BoxHelper instance that turns generic create, read, update and delete calls
 * into ObjectBox Box operations on the store owned by BaseBoxHelper. Static helpers build queries
 * from that same instance, and results come from the Query.find variants.
 */
package com.android.realme.database.helper;

import com.android.realme.database.callback.CrudCallBack;
import com.lanmenix.base.util.CollectionUtils;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class BoxHelper extends BaseBoxHelper implements CrudCallBack {

    /**
     * Created on the first get() call and kept afterwards; the store underneath may still be
     * closed and reopened.
     */
    private static BoxHelper mBoxHelper;

    private BoxHelper() {
    }

    public static <S> QueryBuilder<S> createQueryBuilder(Class<S> t) {
        return BoxHelper.get().box(t).query();
    }

    public static BoxHelper get() {
        if (mBoxHelper == null) {
            mBoxHelper = new BoxHelper();
        }
        return mBoxHelper;
    }

    /**
     * Only closes the store and drops its reference; no records are removed, and the next access
     * reopens a store.
     */
    public void clearAllBoxData() {
        unRegisterBoxHelper();
    }

    @Override
    public <T> T writeData(final Class<T> cl, final T data) {
        final Box<T> models = box(cl);
        if (data != null) {
            models.put(data);
        }
        return data;
    }

    @Override
    public <T> T updateData(final Class<T> cl, final T data) {
        return writeData(cl, data);
    }

    @Override
    public <T> T readData(final Class<T> cl, final long id) {
        final Box<T> models = box(cl);
        return models.get(id);
    }

    @Override
    public <T> T deleteData(final Class<T> cl, final T data) {
        final Box<T> models = box(cl);
        if (data != null) {
            models.remove(data);
        }
        return data;
    }

    @Override
    public <T> void deleteData(final Class<T> cl, final long id) {
        final Box<T> models = box(cl);
        // Ids of zero or below are ignored, as stored ObjectBox ids start at 1.
        if (id > 0) {
            models.remove(id);
        }
    }

    @Override
    public <T> List<T> writeData(final Class<T> cl, final List<T> datas) {
        final Box<T> models = box(cl);
        if (datas != null) {
            models.put(datas);
        }
        return datas;
    }

    /**
     * The two numbers go straight to find as offset and limit, so currPage counts records, not
     * pages: the second page of 20 needs 20 and 20.
     */
    public <T> List<T> queryAll(final long currPage, final long countPerPage,
                                final QueryBuilder<T> builder) {
        final Query<T> models = query(builder);
        return models.find(currPage, countPerPage);
    }

    public <T> List<T> queryAll(final QueryBuilder<T> builder) {
        final Query<T> models = query(builder);
        return models.find();
    }

    /**
     * 根据条件查询第一个匹配项
     *
     * @param builder 查询条件
     * @param <T>     数据类型
     * @return 类事例
     */
    public <T> T queryFirst(final QueryBuilder<T> builder) {
        final Query<T> models = query(builder);
        return models.findFirst();
    }

    @Override
    public <T> void deleteAllModel(final Class<T> cl) {
        final Box<T> models = box(cl);
        models.removeAll();
    }

    @Override
    public <T> void deleteListModel(final Class<T> cl, final List<T> datas) {
        // Null or empty lists return before any box is fetched.
        if (CollectionUtils.isEmpty(datas)) return;
        final Box<T> models = box(cl);
        models.remove(datas);
    }
}
