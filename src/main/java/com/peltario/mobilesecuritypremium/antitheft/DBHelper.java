/*
 * Keeps one SQLite table of report rows. insertReport and replaceAllImages fill it, and
 * getAllReports reads it back as Pojo_Reports in row_id order. deleteImage clears rows by server
 * id and deleteAllImages clears them all. The id column holds the server's id as text and is not
 * unique; row_id only fixes the order.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Local copy of the anti-theft reports (table "images"), refilled from the server's images_list.
 */
public class DBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "AntiTheft.db";
    public static final String TABLE_IMAGES = "images";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_IMAGES + " (row_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, "
                + "latitude TEXT, longitude TEXT, image TEXT, in_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all its rows; the rows come back only when
        // refilled from the server.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_IMAGES);
        onCreate(db);
    }

    public boolean insertReport(String id, String latitude, String longitude, String image, String in_date) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        values.put("image", image);
        values.put("in_date", in_date);
        // insert returns -1 on failure, so false means the row was not stored.
        return getWritableDatabase().insert(TABLE_IMAGES, null, values) != -1;
    }

    /** Every stored report, in insertion order. */
    public ArrayList<Pojo_Reports> getAllReports() {
        ArrayList<Pojo_Reports> list = new ArrayList<>();
        // The column indexes 0 to 4 below follow this projection order; try-with-resources closes
        // the cursor even if reading a row throws.
        try (Cursor c = getReadableDatabase().query(TABLE_IMAGES, new String[]{"id", "latitude", "longitude", "image", "in_date"},
                null, null, null, null, "row_id")) {
            while (c.moveToNext()) {
                list.add(new Pojo_Reports(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return list;
    }

    public void deleteImage(String id) {
        getWritableDatabase().delete(TABLE_IMAGES, "id = ?", new String[]{id});
    }

    /**
     * Replaces every stored report with the items of data, in one transaction: an item that lacks
     * a field throws JSONException and leaves the old rows in place.
     */
    public void replaceAllImages(JSONArray data) throws JSONException {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // deleteAllImages and insertReport call getWritableDatabase again, which returns the
            // same open database, so their writes join this transaction. An empty array leaves the
            // table empty. With three items where the second lacks image, the first insert is
            // rolled back as well.
            deleteAllImages();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                insertReport(item.getString("id"), item.getString("latitude"), item.getString("longitude"),
                        item.getString("image"), item.getString("in_date"));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAllImages() {
        getWritableDatabase().delete(TABLE_IMAGES, null, null);
    }
}
