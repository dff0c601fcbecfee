/*
 * Keeps two SQLite tables behind one SQLiteOpenHelper: a scan report that scans add threats to and
 * the screens read and trim, and a lab table of package/type pairs filled from a raw resource when
 * the database is created. addMalwareScanReport writes report rows, getViruses reads them and the
 * delete methods prune them, while getLabViruses returns the lab list. Each method opens the
 * database lazily through getWritableDatabase or getReadableDatabase. This class writes the lab
 * table only in onCreate, so a changed fishing_db resource is loaded only when the tables are
 * recreated.
 */
package com.peltario.mobilesecuritypremium.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.database.models.Pojo_Malware_Types;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's malware database: the threats found by scans (the scan report) and the lab list of
 * known-bad app packages, seeded from res/raw/fishing_db ("package,TYPE_NAME" lines).
 */
public class SQLiteDb extends SQLiteOpenHelper {

    private static final String DB_NAME = "malware.db";
    /**
     * Raising this makes onUpgrade run, which drops both tables and so loses every report row
     * before the lab table is reseeded.
     */
    private static final int DB_VERSION = 1;

    private static final String TABLE_REPORT = "malware_scan_report";
    private static final String TABLE_LAB = "lab_viruses";
    private static final String FOUND_TIME = "found_time";
    private static final String MAL_PACKAGE = "mal_package";
    private static final String MAL_TYPE_NAME = "mal_type_name";
    private static final String MAL_FILE = "mal_file";
    private static final String ZIP_FILE_PATH = "zip_file_path";

    private final Context context;

    public SQLiteDb(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // The application context is kept so the helper does not hold an activity and onCreate can
        // still open the raw resource whenever the database is first opened.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // a threat found again by a later scan replaces its row instead of adding another
        db.execSQL("CREATE TABLE " + TABLE_REPORT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + FOUND_TIME + " TEXT, " + MAL_PACKAGE + " TEXT, " + MAL_TYPE_NAME + " TEXT, "
                + MAL_FILE + " TEXT, " + ZIP_FILE_PATH + " TEXT, "
                + "UNIQUE (" + MAL_PACKAGE + ", " + MAL_TYPE_NAME + ", " + ZIP_FILE_PATH + "))");
        // Package is UNIQUE here, so together with CONFLICT_IGNORE below a package listed twice in
        // the resource keeps the type of its first line.
        db.execSQL("CREATE TABLE " + TABLE_LAB + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + MAL_PACKAGE + " TEXT UNIQUE, " + MAL_TYPE_NAME + " TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.fishing_db), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // "a.b.c, Adware" gives fields "a.b.c" and " Adware", trimmed below; a blank line
                // or one without a comma has fewer than two fields and is skipped, and fields
                // after the second are ignored.
                String[] fields = line.trim().split(",");
                if (fields.length < 2) continue;
                ContentValues values = new ContentValues();
                values.put(MAL_PACKAGE, fields[0].trim());
                values.put(MAL_TYPE_NAME, fields[1].trim());
                db.insertWithOnConflict(TABLE_LAB, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
        } catch (IOException e) {
            // A read failure is only logged: the tables still exist and the lab table keeps
            // whatever lines were inserted before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REPORT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LAB);
        // Recreating through onCreate reseeds the lab table from the resource in the same pass.
        onCreate(db);
    }

    /** malFile is "File" for a file on disk, anything else for an installed app. */
    public void addMalwareScanReport(String foundTime, String malPackage, String malTypeName, String malFile, String zipFilePath) {
        ContentValues values = new ContentValues();
        values.put(FOUND_TIME, foundTime);
        values.put(MAL_PACKAGE, malPackage);
        values.put(MAL_TYPE_NAME, malTypeName);
        values.put(MAL_FILE, malFile);
        values.put(ZIP_FILE_PATH, zipFilePath);
        // CONFLICT_REPLACE deletes the row clashing on (package, type, zip path) and inserts a new
        // one with a new id, so a re-found threat gets the new found_time and moves to the end of
        // the id order. SQLite treats NULLs in a UNIQUE key as distinct, so rows with a null zip
        // path never replace each other.
        getWritableDatabase().insertWithOnConflict(TABLE_REPORT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The threats of the scan report, oldest first. */
    public List<Pojo_Malware_Types> getViruses() {
        List<Pojo_Malware_Types> list = new ArrayList<>();
        // Ordering by id gives insertion order; getColumnIndexOrThrow throws if a named column is
        // missing instead of returning -1.
        try (Cursor c = getReadableDatabase().query(TABLE_REPORT, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                Pojo_Malware_Types item = new Pojo_Malware_Types();
                item.setMalFoundTime(c.getString(c.getColumnIndexOrThrow(FOUND_TIME)));
                item.setMalPackage(c.getString(c.getColumnIndexOrThrow(MAL_PACKAGE)));
                item.setMalTypeName(c.getString(c.getColumnIndexOrThrow(MAL_TYPE_NAME)));
                item.setMalFile(c.getString(c.getColumnIndexOrThrow(MAL_FILE)));
                item.setZipFilePath(c.getString(c.getColumnIndexOrThrow(ZIP_FILE_PATH)));
                list.add(item);
            }
        }
        return list;
    }

    /** The known-bad app packages with their malware type names. */
    public List<Pojo_Malware_Types> getLabViruses() {
        List<Pojo_Malware_Types> list = new ArrayList<>();
        // Lab rows come back in the order the resource lines were inserted, since ids are assigned
        // as each line is inserted.
        try (Cursor c = getReadableDatabase().query(TABLE_LAB, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                Pojo_Malware_Types item = new Pojo_Malware_Types();
                item.setMalPackage(c.getString(c.getColumnIndexOrThrow(MAL_PACKAGE)));
                item.setMalTypeName(c.getString(c.getColumnIndexOrThrow(MAL_TYPE_NAME)));
                list.add(item);
            }
        }
        return list;
    }

    /** Removes the report rows of an app package. */
    public void deleteAppPackageRecord(String malPackage) {
        // String.valueOf turns a null argument into the text "null", so a null package matches
        // only rows whose package is literally that text.
        getWritableDatabase().delete(TABLE_REPORT, MAL_PACKAGE + " = ?", new String[]{String.valueOf(malPackage)});
    }

    /** Removes the report rows whose file to delete is this path. */
    public void deleteFileRecord(String filePath) {
        // As with packages, a null path is bound as the text "null" and removes only rows with
        // that literal path.
        getWritableDatabase().delete(TABLE_REPORT, ZIP_FILE_PATH + " = ?", new String[]{String.valueOf(filePath)});
    }

    /**
     * Clears only the report; the lab list stays as seeded.
     */
    public void deleteAllMalwares() {
        getWritableDatabase().delete(TABLE_REPORT, null, null);
    }
}
