// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/** What the generated <Entity>_ classes tell about an entity. */
public interface EntityInfo<T> {
    Property<T>[] getAllProperties();
    Property<T> getIdProperty();
    String getDbName();
    Class<T> getEntityClass();
    int getEntityId();
    String getEntityName();
    CursorFactory<T> getCursorFactory();
    IdGetter<T> getIdGetter();
}
