// Stand-in for Luban (top.zibin.luban), which no registry serves: the members this app calls, written from its callers.
package top.zibin.luban;

/** Decides whether the image at path is compressed; false hands the original file back. */
public interface CompressionPredicate {
    boolean apply(String path);
}
