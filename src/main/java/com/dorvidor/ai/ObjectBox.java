/*
 * Keeps one static BoxStore, built from MyObjectBox's model in the Test1 folder under the app's
 * files directory; getInstance creates it on first use, close releases it and clears the field,
 * and reopen always builds a fresh one.
 */
package com.dorvidor.ai;

import android.content.Context;

import io.objectbox.BoxStore;

import java.io.File;

public class ObjectBox {
  public static BoxStore instance;

  public static void close() {
    if (instance != null) {
      instance.close();
      instance = null;
    }
  }

  public static BoxStore getInstance(Context context) {
    if (instance == null) {
      instance = MyObjectBox.createBoxStoreBuilder()
          .androidContext(context.getApplicationContext())
          .directory(new File(context.getFilesDir().getPath() + "/Test1"))
          .build();
    }
    return instance;
  }

  public static void reopen(Context context) {
    if (instance != null) close();
    instance = MyObjectBox.createBoxStoreBuilder()
        .androidContext(context.getApplicationContext())
        .directory(new File(context.getFilesDir().getPath() + "/Test1"))
        .build();
  }
}
