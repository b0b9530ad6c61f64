// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox;

import io.objectbox.query.QueryCondition;

/** A stored field of an entity: its property id and field name. */
public class Property<T> {
    public final EntityInfo<T> entity;
    public final int id;
    public final String name;
    public final boolean isId;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.entity = entity;
        this.id = id;
        this.name = name;
        this.isId = isId;
    }

    public QueryCondition<T> equal(long value) {
        return new QueryCondition<>(this, value);
    }
}
