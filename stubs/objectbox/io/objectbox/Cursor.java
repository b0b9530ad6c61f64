// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the generated cursors. Their put hands the values over in one or more collect calls
 * (pairs of property id and value; id 0 is skipped); the call with PUT_FLAG_COMPLETE stores the
 * row and returns its id.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    protected final long cursor;
    private final Box<T> box;
    private Map<Integer, Object> row = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        box = boxStore.boxFor(entityInfo.getEntityClass());
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    protected long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2,
            int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    protected long collect004000(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return collect(keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idLong4, valueLong4);
    }

    protected long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBytes, valueBytes,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1, idInt2, valueInt2,
                idInt3, valueInt3, idFloat, valueFloat, idDouble, valueDouble);
    }

    private long collect(long key, int flags, Object... idsAndValues) {
        if ((flags & PUT_FLAG_FIRST) != 0) row = new HashMap<>();
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int id = (Integer) idsAndValues[i];
            if (id != 0) row.put(id, idsAndValues[i + 1]);
        }
        return (flags & PUT_FLAG_COMPLETE) != 0 ? box.putRow(key, row) : 0;
    }
}
