/*
 * Stand-in for MMKV 1.3.9 (com.tencent:mmkv), whose store is native (libmmkv.so): on a JVM
 * MMKV.initialize cannot load it. This one keeps each store in the app's SharedPreferences file
 * "mmkv_<id>", written at once (commit). It has only what the app calls: initialize(Context),
 * mmkvWithID(String, int), MULTI_PROCESS_MODE, putString, getString and clearAll. The mode is
 * recorded only (Robolectric runs one process).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
  public static final int MULTI_PROCESS_MODE = 2;

  private static Context appContext;
  private static String rootDir;
  private static final Map<String, MMKV> STORES = new HashMap<>();

  private final String mmapID;
  private final int mode;
  private final SharedPreferences preferences;

  private MMKV(String mmapID, int mode, SharedPreferences preferences) {
    this.mmapID = mmapID;
    this.mode = mode;
    this.preferences = preferences;
  }

  /**
   * Remembers the application context; returns the root directory (files/mmkv). A new application
   * context (each Robolectric test makes one) forgets the stores opened under the old one.
   */
  public static String initialize(Context context) {
    Context app = context.getApplicationContext();
    if (app == null) {
      app = context;
    }
    File dir = new File(context.getFilesDir(), "mmkv");
    dir.mkdirs();
    synchronized (STORES) {
      if (appContext != app) {
        STORES.clear();
      }
      appContext = app;
      rootDir = dir.getAbsolutePath();
      return rootDir;
    }
  }

  /**
   * The store of that id, the same object on every call.
   *
   * @throws IllegalStateException before initialize, as MMKV does.
   */
  public static MMKV mmkvWithID(String mmapID, int mode) {
    synchronized (STORES) {
      if (appContext == null) {
        throw new IllegalStateException("You should Call MMKV.initialize() first.");
      }
      MMKV store = STORES.get(mmapID);
      if (store == null) {
        store = new MMKV(mmapID, mode,
            appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
        STORES.put(mmapID, store);
      }
      return store;
    }
  }

  /** Stores the value; a null value removes the key. */
  public MMKV putString(String key, String value) {
    SharedPreferences.Editor editor = preferences.edit();
    if (value == null) {
      editor.remove(key);
    } else {
      editor.putString(key, value);
    }
    editor.commit();
    return this;
  }

  public String getString(String key, String defValue) {
    return preferences.getString(key, defValue);
  }

  /** Removes every key of this store. */
  public void clearAll() {
    preferences.edit().clear().commit();
  }

  @Override
  public String toString() {
    return "MMKV{id=" + mmapID + ", mode=" + mode + "}";
  }
}
