/*
 * SQLiteOpenHelper for capp.db at version 1, with one table of users keyed by mobile number. The
 * first getWritableDatabase or getReadableDatabase call opens the file and, on a fresh install,
 * runs onCreate. AppModule provides one shared instance, so every caller uses the same helper.
 */
package com.jallatec.capp.model.dp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallatec.capp.model.bean.response.UserInfoResponBean;

/** The stored users, one row per mobile number, in SQLite. Passwords are not kept. */
public class RealmHelper extends SQLiteOpenHelper {
    private static final String TABLE = "user_info";

    public RealmHelper(Context context) {
        super(context, "capp.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // mobile as primary key is what lets CONFLICT_REPLACE keep one row per number.
        db.execSQL("CREATE TABLE " + TABLE + " (mobile TEXT PRIMARY KEY, id INTEGER,"
                + " nickname TEXT, headimg TEXT, wx TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the user, replacing the stored one with the same mobile number. */
    public void insertUserInfoResponBean(UserInfoResponBean bean) {
        ContentValues values = new ContentValues();
        values.put("mobile", bean.getMobile());
        values.put("id", bean.getId());
        values.put("nickname", bean.getNickname());
        values.put("headimg", bean.getHeadimg());
        values.put("wx", bean.getWx());
        // On a matching mobile, SQLite deletes the old row and inserts the new one, so fields null
        // on the bean become null in the table.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public UserInfoResponBean getUserInfoByMobile(String mobile) {
        // try-with-resources closes the cursor on every return path.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "mobile = ?", new String[]{mobile},
                null, null, null)) {
            if (!cursor.moveToFirst()) {
                // No row for the number gives null, which callers must handle.
                return null;
            }
            UserInfoResponBean bean = new UserInfoResponBean();
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
            // the result.
            bean.setMobile(cursor.getString(cursor.getColumnIndexOrThrow("mobile")));
            bean.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setNickname(cursor.getString(cursor.getColumnIndexOrThrow("nickname")));
            bean.setHeadimg(cursor.getString(cursor.getColumnIndexOrThrow("headimg")));
            bean.setWx(cursor.getString(cursor.getColumnIndexOrThrow("wx")));
            return bean;
        }
    }

    /** Deletes the stored users. */
    public void deleteUserInfoResponBean() {
        // A null where clause removes every row.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
