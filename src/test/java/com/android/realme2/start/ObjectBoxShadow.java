/*
 * Robolectric shadows replace ObjectBox's native calls with in-memory maps, so BoxStore, Box and
 * Query run unchanged on the Java side. Every native handle is a long issued by handle() and
 * resolved by of(). A store handle also serves as its transaction handle, and a query builder's
 * handle also serves as its query's handle. A cursor gets its Store at creation and its EntityInfo
 * later, assembles one put's values over one or more collect calls, and files the row under entity
 * id and object id. Queries filter rows with AND-ed string equals, sort them stably, slice by
 * offset and limit, and rebuild entities by reflection.
 */
package com.android.realme2.start;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.Transaction;
import io.objectbox.config.FlatStoreOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The host's part of ObjectBox, the store of chat history and search history: on a device its
 * native library keeps the objects, and that library is served for x86-64 Linux only. So on this
 * host, which runs on Arm and x86 alike, these shadows of the natives that the app's calls reach
 * keep the objects in memory, one set per store directory (kept across close and reopen, as the
 * files would be), and rebuild each entity from its property values. A transaction is its store
 * here: writes apply at once. Queries do what the app asks: string equals with the case flag,
 * ascending order, offset and limit. robolectric.properties installs them.
 */
public class ObjectBoxShadow {
    /**
     * Keyed by the directory path found in the store options; entries are never removed.
     */
    private static final Map<String, Store> STORES = new HashMap<>();
    /**
     * Maps each issued handle to its Store, Cur or Search; handles are never reused or freed.
     */
    private static final Map<Long, Object> HANDLES = new HashMap<>();
    /**
     * Pre-incremented in handle(), so the first handle is 1 and 0 is never issued.
     */
    private static long lastHandle;

    /** One store: per entity id, its rows by object id, each row the values by property id. */
    static class Store {
        /**
         * A TreeMap, so rows iterate by ascending object id, which is the result order of any
         * query without an order.
         */
        final Map<Integer, TreeMap<Long, Map<Integer, Object>>> rows = new HashMap<>();
        /**
         * Highest object id seen per entity, used for the next automatic id.
         */
        final Map<Integer, Long> lastIds = new HashMap<>();
    }

    static class Cur {
        Store store;
        EntityInfo<?> info;
        Map<Integer, Object> values = new HashMap<>();

        /**
         * Needs info, which nativeSetBoxStoreForEntities sets; the entity's row map is created on
         * first use.
         */
        TreeMap<Long, Map<Integer, Object>> rows() {
            return store.rows.computeIfAbsent(info.getEntityId(), k -> new TreeMap<>());
        }
    }

    static class Search {
        /**
         * Each entry is {propertyId, value, caseSensitive}; order holds property ids in the order
         * they were added.
         */
        final List<Object[]> equals = new ArrayList<>();
        final List<Integer> order = new ArrayList<>();
    }

    private static synchronized long handle(Object value) {
        HANDLES.put(++lastHandle, value);
        return lastHandle;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> T of(long handle) {
        // The caller picks T, so a handle of the wrong kind fails at its first use; an unknown
        // handle gives null.
        return (T) HANDLES.get(handle);
    }

    /** The entity of one stored row, its fields set from the values. */
    static Object entity(EntityInfo<?> info, long id, Map<Integer, Object> values) {
        try {
            Object entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<?> property : info.getAllProperties()) {
                // The id property takes the row's key, not a stored value; a property with no
                // value leaves the field at its default.
                Object value = property.isId ? Long.valueOf(id) : values.get(property.id);
                // Fields are found by the property's Java name, while nativePropertyId matches
                // dbName.
                Field field = value == null ? null : field(entity.getClass(), property.name);
                if (field != null) {
                    field.set(entity, convert(value, field.getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            // A missing no-arg constructor or a failed set ends up here.
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        // Walks up from the class itself, so a subclass field hides a superclass field of the same
        // name.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /** Booleans come in as ints, and every integer as what its collect call takes. */
    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            // Strings and byte arrays pass through unchanged.
            return value;
        }
        Number n = (Number) value;
        // Any non-zero number becomes true, so 2 gives true and 0 gives false; a long field or any
        // unlisted type takes longValue.
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return n.longValue();
    }

    @Implements(className = "io.objectbox.internal.NativeLibraryLoader", isInAndroidSdk = false)
    public static class LoaderShadow {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(value = BoxStore.class, isInAndroidSdk = false)
    public static class StoreShadow {
        @Implementation
        protected static long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
            // Only the directory path is read from the options bytes; the model bytes are not
            // used.
            String directory = FlatStoreOptions.getRootAsFlatStoreOptions(ByteBuffer.wrap(options)).directoryPath();
            synchronized (STORES) {
                // Done under the STORES lock, so two opens of one directory share one Store,
                // though each open gets a fresh handle.
                return handle(STORES.computeIfAbsent(directory, k -> new Store()));
            }
        }

        @Implementation
        protected static long nativeBeginTx(long store) {
            // Read and write transactions both resolve to the Store itself, so there is no
            // isolation or rollback.
            return store;
        }

        @Implementation
        protected static long nativeBeginReadTx(long store) {
            return store;
        }
    }

    @Implements(value = Transaction.class, isInAndroidSdk = false)
    public static class TransactionShadow {
        @Implementation
        protected long nativeCreateCursor(long tx, String entityName, Class<?> entityClass) {
            // The entity name and class go unused; info stays null until
            // nativeSetBoxStoreForEntities runs.
            Cur cur = new Cur();
            cur.store = of(tx);
            return handle(cur);
        }
    }

    @Implements(value = Cursor.class, isInAndroidSdk = false)
    public static class CursorShadow {
        @RealObject
        Cursor<?> real;

        @Implementation
        protected int nativePropertyId(long cursor, String name) {
            for (Property<?> property : real.getEntityInfo().getAllProperties()) {
                if (property.dbName.equals(name)) {
                    return property.id;
                }
            }
            // An unknown name gives 0, and collect skips pairs whose id is 0, so its values are
            // dropped.
            return 0;
        }

        @Implementation
        protected void nativeSetBoxStoreForEntities(long cursor, Object boxStore) {
            ObjectBoxShadow.<Cur>of(cursor).info = real.getEntityInfo();
        }

        /** One put comes in one or more calls: the first starts the values, the last stores them. */
        static long collect(long cursor, long key, int flags, Object... idsAndValues) {
            Cur cur = of(cursor);
            if ((flags & 1) != 0) {
                cur.values = new HashMap<>();
            }
            for (int i = 0; i < idsAndValues.length; i += 2) {
                if ((Integer) idsAndValues[i] != 0) {
                    cur.values.put((Integer) idsAndValues[i], idsAndValues[i + 1]);
                }
            }
            if ((flags & 2) == 0) {
                return 0;
            }
            int entityId = cur.info.getEntityId();
            long id = key != 0 ? key : cur.store.lastIds.getOrDefault(entityId, 0L) + 1;
            // max keeps an explicit key below the current highest from lowering it.
            cur.store.lastIds.merge(entityId, id, Math::max);
            cur.rows().put(id, cur.values);
            return id;
        }

        /**
         * Forwards its twelve id/value pairs in order; primitives arrive boxed as Long, Integer,
         * Float or Double, and convert narrows them when the entity is rebuilt.
         */
        @Implementation
        protected static long collect313311(long cursor, long keyId, int flags,
                int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                int idBA1, byte[] valueBA1, int idLong1, long valueLong1, int idLong2, long valueLong2,
                int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
                int idInt3, int valueInt3, int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
            return collect(cursor, keyId, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                    idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                    idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1,
                    idDouble1, valueDouble1);
        }

        /**
         * Same path with four string pairs.
         */
        @Implementation
        protected static long collect400000(long cursor, long keyId, int flags, int idStr1, String valueStr1,
                int idStr2, String valueStr2, int idStr3, String valueStr3, int idStr4, String valueStr4) {
            return collect(cursor, keyId, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                    idStr4, valueStr4);
        }

        @Implementation
        protected static boolean nativeDeleteEntity(long cursor, long key) {
            // True only when a row with that key existed.
            return ObjectBoxShadow.<Cur>of(cursor).rows().remove(key) != null;
        }

        @Implementation
        protected void nativeDeleteAll(long cursor) {
            // Clears only this entity's rows; lastIds stays, so automatic ids continue after the
            // old highest.
            ObjectBoxShadow.<Cur>of(cursor).rows().clear();
        }
    }

    @Implements(className = "io.objectbox.query.QueryBuilder", isInAndroidSdk = false)
    public static class QueryBuilderShadow {
        @Implementation
        protected long nativeCreate(long store, String entityName) {
            // One Search per builder; the store and entity name are not used.
            return handle(new Search());
        }

        @Implementation
        protected long nativeEqual(long builder, int propertyId, String value, boolean caseSensitive) {
            // Every condition added here must hold for a row to match in nativeFind; the 0
            // returned stands for no condition handle.
            ObjectBoxShadow.<Search>of(builder).equals.add(new Object[] {propertyId, value, caseSensitive});
            return 0;
        }

        @Implementation
        protected void nativeOrder(long builder, int propertyId, int flags) {
            // The flags are ignored, so every order is ascending.
            ObjectBoxShadow.<Search>of(builder).order.add(propertyId);
        }

        @Implementation
        protected long nativeBuild(long builder) {
            // The query handle is the builder handle, so nativeFind resolves the same Search.
            return builder;
        }
    }

    @Implements(className = "io.objectbox.query.Query", isInAndroidSdk = false)
    public static class QueryShadow {
        @Implementation
        @SuppressWarnings("unchecked")
        protected List<Object> nativeFind(long query, long cursor, long offset, long limit) {
            Search search = of(query);
            Cur cur = of(cursor);
            List<Map.Entry<Long, Map<Integer, Object>>> hits = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : cur.rows().entrySet()) {
                boolean all = true;
                for (Object[] equal : search.equals) {
                    Object value = row.getValue().get(equal[0]);
                    // A row missing the property never matches. A case-sensitive match uses
                    // equals, while a case-insensitive one casts both sides to String.
                    all &= value != null && ((Boolean) equal[2]
                            ? value.equals(equal[1]) : ((String) value).equalsIgnoreCase((String) equal[1]));
                }
                if (all) {
                    hits.add(row);
                }
            }
            // Sorts by the last order key first and the first key last; List.sort is stable, so
            // the first key decides and later keys break its ties. Nulls sort first.
            for (int i = search.order.size() - 1; i >= 0; i--) {
                int propertyId = search.order.get(i);
                hits.sort(Comparator.comparing(row -> (Comparable<Object>) row.getValue().get(propertyId),
                        Comparator.<Comparable<Object>>nullsFirst(Comparator.naturalOrder())));
            }
            List<Object> found = new ArrayList<>();
            // A limit of 0 means no limit. Example: with 5 hits, offset 1 and limit 2, indices 1
            // and 2 are returned.
            for (int i = (int) offset; i < hits.size() && (limit == 0 || i < offset + limit); i++) {
                // Entities are rebuilt on every find, so each call returns new objects.
                found.add(entity(cur.info, hits.get(i).getKey(), hits.get(i).getValue()));
            }
            return found;
        }

        @Implementation
        protected Object nativeFindFirst(long query, long cursor) {
            // Asks for at most one row and gives null when none matches.
            List<Object> first = nativeFind(query, cursor, 0, 1);
            return first.isEmpty() ? null : first.get(0);
        }
    }
}
