// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox.query;

import io.objectbox.Property;

/** A long property equal to a value (Property.equal). */
public class QueryCondition<T> {
    final Property<T> property;
    final long value;

    public QueryCondition(Property<T> property, long value) {
        this.property = property;
        this.value = value;
    }
}
