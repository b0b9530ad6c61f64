// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox;

/** Named by the cursor factories only; the stand-in's writes need no transaction. */
public class Transaction {
}
