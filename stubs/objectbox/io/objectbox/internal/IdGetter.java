// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
