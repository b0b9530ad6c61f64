// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox.query;

import io.objectbox.Box;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Finds or removes the objects of a box whose property equals the condition's value. */
public class Query<T> {
    private final Box<T> box;
    private final QueryCondition<T> condition;

    Query(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        this.condition = condition;
    }

    public List<T> find() {
        try {
            Field f = condition.property.entity.getEntityClass().getDeclaredField(condition.property.name);
            f.setAccessible(true);
            List<T> found = new ArrayList<>();
            for (T entity : box.getAll()) {
                if (f.getLong(entity) == condition.value) found.add(entity);
            }
            return found;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public long remove() {
        List<T> found = find();
        for (T entity : found) box.remove(condition.property.entity.getIdGetter().getId(entity));
        return found.size();
    }
}
