/*
 * Stores and reads the chat list through BoxHelper as DBChatMsgEntity records keyed by
 * otherUserId, matched without regard to case.
 */
package com.android.realme.database.helper;

import com.android.realme.entity.db.DBChatMsgEntity;
import com.android.realme.entity.db.DBChatMsgEntity_;
import com.android.realme2.mine.model.entity.ChatListEntity;
import com.lanmenix.base.util.CollectionUtils;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * message box helper
 */
public class BoxChatMsgHelper {

    /**
     * When no record matches, entity stays null and writeData skips the put, so nothing is
     * written.
     */
    public static void clearChatMsgUnread(String id){
        DBChatMsgEntity entity = getSavedChatMsg(id);
        if (entity != null){
            entity.setUnread(0);
        }
        BoxHelper.get().writeData(DBChatMsgEntity.class, entity);
    }

    public static void deleteAllSavedChatMsg() {
        BoxHelper.get().deleteAllModel(DBChatMsgEntity.class);
    }


    /**
     * Only the first record matching the id is removed.
     */
    public static void deleteSavedChatMsg(String imId) {
        DBChatMsgEntity entity = getSavedChatMsg(imId);

        if (entity != null) {
            BoxHelper.get().deleteData(DBChatMsgEntity.class, entity);
        }
    }

    public static List<DBChatMsgEntity> getSavedChatMsg() {
        return BoxHelper.get().queryAll(BoxHelper.createQueryBuilder(DBChatMsgEntity.class));
    }

    /**
     * Each ChatListEntity is converted and all are put in one call; a null or empty list puts an
     * empty list.
     */
    public static void onSaveChatMsg(List<ChatListEntity> entityList) {
        List<DBChatMsgEntity> dbEntityList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(entityList)) {
            for (ChatListEntity entity : entityList) {
                DBChatMsgEntity savedEntity = DBChatMsgEntity.entityToDb(entity);
                dbEntityList.add(savedEntity);
            }
        }

        BoxHelper.get().writeData(DBChatMsgEntity.class, dbEntityList);
    }

    /**
     * Ids AB12 and ab12 find the same record; when several match, the first found is returned.
     */
    public static DBChatMsgEntity getSavedChatMsg(String id) {
        QueryBuilder<DBChatMsgEntity> builder = BoxHelper.createQueryBuilder(DBChatMsgEntity.class)
                .equal(DBChatMsgEntity_.otherUserId, id, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        return BoxHelper.get().queryFirst(builder);
    }

}
