/*
 * Stores, finds, marks and removes private-chat messages through BoxHelper. Every query matches
 * the channel id exactly, case included. Saving by message id first reuses the two-argument lookup
 * to find and delete an older row, then writes the new one. Recall marking uses the same lookup
 * but rewrites the found row instead of deleting it.
 */
package com.android.realme.database.helper;

import com.android.realme.entity.db.DBMessageHistoryEntity;
import com.android.realme.entity.db.DBMessageHistoryEntity_;
import com.android.realme2.mine.model.entity.MessageHistoryEntity;
import com.lanmenix.base.util.CollectionUtils;

import java.util.List;

import io.objectbox.query.QueryBuilder;

/**
 * Private-chat history box helper: each channel (the other user's id) keeps its messages, one row
 * per message id, read back oldest first.
 */
public class BoxMessageHistoryHelper {

    public static void saveMessageHistory(String channelId, List<MessageHistoryEntity> entityList) {
        // A null or empty list saves nothing.
        if (CollectionUtils.isEmpty(entityList)) {
            return;
        }
        for (MessageHistoryEntity entity : entityList) {
            // Each message is saved with a null status and goes through the replace check, so a
            // list holding the same id twice keeps only the later one.
            saveMessageHistory(channelId, entity, null);
        }
    }

    /**
     * A message already saved under the same id is replaced; the saved row is returned.
     */
    public static DBMessageHistoryEntity saveMessageHistory(String channelId,
                                                            MessageHistoryEntity entity,
                                                            String status) {
        if (entity == null) {
            return null;
        }
        // The new row is built before the old one is deleted. A message whose id is null skips the
        // lookup, so saving it twice stores two rows.
        DBMessageHistoryEntity saved = DBMessageHistoryEntity.entityToDb(channelId, entity, status);
        if (entity.id != null) {
            DBMessageHistoryEntity old = getSavedMessageHistory(channelId, entity.id);
            if (old != null) {
                BoxHelper.get().deleteData(DBMessageHistoryEntity.class, old);
            }
        }
        return BoxHelper.get().writeData(DBMessageHistoryEntity.class, saved);
    }

    public static List<DBMessageHistoryEntity> getSavedMessageHistory(String channelId) {
        // Matches the channel id with case-sensitive comparison and sorts ascending by createdAt.
        QueryBuilder<DBMessageHistoryEntity> builder =
                BoxHelper.createQueryBuilder(DBMessageHistoryEntity.class)
                        .equal(DBMessageHistoryEntity_.channelId, channelId,
                                QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .order(DBMessageHistoryEntity_.createdAt);
        return BoxHelper.get().queryAll(builder);
    }

    public static DBMessageHistoryEntity getSavedMessageHistory(String channelId, String messageId) {
        // Returns null before any query is built. The save path also checks the id before calling
        // here.
        if (messageId == null) {
            return null;
        }
        QueryBuilder<DBMessageHistoryEntity> builder =
                BoxHelper.createQueryBuilder(DBMessageHistoryEntity.class)
                        .equal(DBMessageHistoryEntity_.channelId, channelId,
                                QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(DBMessageHistoryEntity_.messageId, messageId,
                                QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Both the channel and the message id must match. If several rows match, queryFirst takes
        // the first one.
        return BoxHelper.get().queryFirst(builder);
    }

    /**
     * A recalled message keeps its row, marked by the time of the recall.
     */
    public static void updateMessageRemoveStatus(String channelId, String messageId) {
        // A message that is not stored leaves the box unchanged.
        DBMessageHistoryEntity entity = getSavedMessageHistory(channelId, messageId);
        if (entity != null) {
            // deletedAt holds epoch milliseconds from the device clock.
            entity.deletedAt = System.currentTimeMillis();
            // The loaded entity, with its stored id, is written back through writeData.
            BoxHelper.get().writeData(DBMessageHistoryEntity.class, entity);
        }
    }

    public static void removeSavedMessage(DBMessageHistoryEntity entity) {
        // Deletes only the given row, with no channel check.
        BoxHelper.get().deleteData(DBMessageHistoryEntity.class, entity);
    }
}
