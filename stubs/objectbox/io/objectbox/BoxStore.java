// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A store in a directory: one Box per entity, each kept in its own JSON file there. */
public class BoxStore {
    final File directory;
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(File directory, Map<Class<?>, EntityInfo<?>> entities) {
        this.directory = directory;
        this.entities = entities;
        directory.mkdirs();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    /** Every change is already written; a store built again on the directory reads the files back. */
    public synchronized void close() {
        boxes.clear();
    }
}
