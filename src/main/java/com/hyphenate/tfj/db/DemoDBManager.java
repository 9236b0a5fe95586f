package com.hyphenate.tfj.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.tfj.DemoApplication;

/**
 * The local database of the chat user who is logged in, one file per user.
 */
public class DemoDBManager {
    private static final DemoDBManager INSTANCE = new DemoDBManager();
    private SQLiteDatabase db;

    public static DemoDBManager getInstance() {
        return INSTANCE;
    }

    public synchronized void openDB(String user) {
        closeDB();
        if (user == null) return;
        Context context = DemoApplication.applicationContext;
        db = context.openOrCreateDatabase(user + ".db", Context.MODE_PRIVATE, null);
    }

    public synchronized void closeDB() {
        if (db != null) db.close();
        db = null;
    }
}
