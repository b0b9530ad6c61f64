// Stand-in for Luban (top.zibin.luban), which no registry serves: the members this app calls, written from its callers.
package top.zibin.luban;

import java.io.File;

/** Told on the main thread when compression starts, and the result file or the error of each image. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
