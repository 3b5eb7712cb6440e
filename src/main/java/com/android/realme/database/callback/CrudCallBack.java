package com.android.realme.database.callback;

import java.util.List;

/**
 * Create, read, update and delete on one ObjectBox entity type.
 */
public interface CrudCallBack {
    <T> T writeData(Class<T> cl, T data);

    <T> T updateData(Class<T> cl, T data);

    <T> T readData(Class<T> cl, long id);

    <T> T deleteData(Class<T> cl, T data);

    <T> void deleteData(Class<T> cl, long id);

    <T> List<T> writeData(Class<T> cl, List<T> datas);

    <T> void deleteAllModel(Class<T> cl);

    <T> void deleteListModel(Class<T> cl, List<T> datas);
}
