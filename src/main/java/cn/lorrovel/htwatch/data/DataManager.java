/*
 * Stores device readings in a SQLite table keyed by time stamp and type, and reads them back.
 * persistentOriginalData writes a batch in one transaction. loadLocalHRMinuteData returns the
 * type-3 rows of one local day, with the day's bounds taken from DataManagerHelper. Each call
 * opens its own helper and closes the database when done.
 */
package cn.lorrovel.htwatch.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.lorrovel.htwatch.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The readings stored in the app's database.
 */
public class DataManager {

    private static final DataManager INSTANCE = new DataManager();

    public static DataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the readings; one of the same time and type is replaced.
     */
    public void persistentOriginalData(List<OriginalData> datas) {
        // A fresh helper for each call; try-with-resources closes the database when the block
        // ends.
        try (SQLiteDatabase db = new DbHelper(MyApplication.getInstance()).getWritableDatabase()) {
            // Wrapping the batch in one transaction lets SQLite commit all rows at once instead of
            // once per insert.
            db.beginTransaction();
            for (OriginalData data : datas) {
                ContentValues values = new ContentValues();
                values.put("time_stamp", data.getTimeStamp());
                values.put("type", data.getType());
                values.put("value", data.getValue());
                values.put("value2", data.getValue2());
                // Because (time_stamp, type) is the primary key, CONFLICT_REPLACE deletes an
                // existing row with the same pair and inserts this one, so a resent reading
                // overwrites the old one instead of failing.
                db.insertWithOnConflict("original_data", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * The stored heart-rate readings of the day that time (seconds) falls in, oldest first.
     */
    public List<OriginalData> loadLocalHRMinuteData(int time) {
        // Gets the half-open range [day start, next day start) in seconds for the default time
        // zone, so the query covers exactly one local day.
        long[] day = DataManagerHelper.getDaySeconds(time);
        List<OriginalData> datas = new ArrayList<>();
        try (SQLiteDatabase db = new DbHelper(MyApplication.getInstance()).getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT time_stamp, value, value2 FROM original_data"
                             + " WHERE type = 3 AND time_stamp >= ? AND time_stamp < ? ORDER BY time_stamp",
                     new String[]{String.valueOf(day[0]), String.valueOf(day[1])})) {
            while (cursor.moveToNext()) {
                OriginalData data = new OriginalData();
                data.setTimeStamp(cursor.getInt(0));
                // The type is set to 3 without reading the column, because the query selects only
                // type-3 rows.
                data.setType(3);
                data.setValue(cursor.getInt(1));
                data.setValue2(cursor.getInt(2));
                datas.add(data);
            }
        }
        return datas;
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, "htwatch.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE original_data (time_stamp INTEGER, type INTEGER, value INTEGER,"
                    + " value2 INTEGER, PRIMARY KEY (time_stamp, type))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
