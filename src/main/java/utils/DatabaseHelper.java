/*
 * Caches the server's category, sub category and city lists and the app's contact details in
 * SQLite, so screens can show them offline. The constructor opens the writable database once, and
 * every method reads or writes through that db field. Writers go through put, which replaces a row
 * whose primary key already exists. Readers turn cursors into string arrays through rows before
 * wrapping them in the record types. init and getAbout move the contact details between
 * AppConfig.settings and the single-row about table.
 */
package utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.records.KeyedQuad;
import app.records.StringPair;
import app.records.StringTriple;
import app.records.StringTuple7;
import config.AppConfig;

/**
 * The local cache: categories (cat), sub categories (scat), cities (city) from the server's
 * filter lists, and the app's contact details (about) so they are there offline.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Opened in the constructor and kept for the helper's whole lifetime; every query and insert
     * in this class uses it.
     */
    public final SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        super(context, "classified.db", null, 1);
        // getWritableDatabase creates the file and runs onCreate on first use, so the tables exist
        // before any other method runs.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // cid, sid and aid are primary keys, so when the same id arrives again, put's
        // CONFLICT_REPLACE overwrites the cached row instead of adding a duplicate.
        database.execSQL("CREATE TABLE IF NOT EXISTS cat (cid TEXT PRIMARY KEY, cname TEXT, cimage TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS scat (sid TEXT PRIMARY KEY, sub_cat_id TEXT, sname TEXT, simage TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS city (aid TEXT PRIMARY KEY, aname TEXT)");
        // about has no key, so replace never applies to it; init deletes the old row first to keep
        // the table at one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS about (email TEXT, author TEXT, contact TEXT, website TEXT,"
                + " description TEXT, developed_by TEXT, more_apps_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Re-running onCreate only adds missing tables; CREATE TABLE IF NOT EXISTS leaves existing
        // tables and their columns as they are.
        onCreate(database);
    }

    public void addCategory(StringTriple category) {
        put("cat", new String[]{"cid", "cname", "cimage"}, category.first, category.second, category.third);
    }

    public void addSubCategory(KeyedQuad subCategory) {
        put("scat", new String[]{"sid", "sub_cat_id", "sname", "simage"},
                subCategory.first, subCategory.second, subCategory.third, subCategory.fourth);
    }

    /** Categories as (id, name, image), at most limit rows (null: all). */
    public ArrayList<StringTriple> getCategories(String limit) {
        ArrayList<StringTriple> list = new ArrayList<>();
        // limit becomes the SQL LIMIT clause, so "6" returns the first six rows. With a null
        // projection the arrays follow the table's column order, so row[0] is cid.
        for (String[] row : rows(db.query("cat", null, null, null, null, null, null, limit))) {
            list.add(new StringTriple(row[0], row[1], row[2]));
        }
        return list;
    }

    /** Sub categories of one category as (id, category id, name, image). */
    public ArrayList<KeyedQuad> getSubCategories(String categoryId) {
        ArrayList<KeyedQuad> list = new ArrayList<>();
        // Matches on the parent category id stored in sub_cat_id; an id with no sub categories
        // gives an empty list.
        for (String[] row : rows(db.query("scat", null, "sub_cat_id = ?", new String[]{categoryId}, null, null, null))) {
            list.add(new KeyedQuad(row[0], row[1], row[2], row[3]));
        }
        return list;
    }

    /** Cities as (id, name). */
    public ArrayList<StringPair> getCities() {
        ArrayList<StringPair> list = new ArrayList<>();
        for (String[] row : rows(db.query("city", null, null, null, null, null, null))) {
            list.add(new StringPair(row[0], row[1]));
        }
        return list;
    }

    /** Keeps the contact details app_details just sent. */
    public void init() {
        StringTuple7 about = AppConfig.settings;
        // Clears the previous details so the about table never grows past one row.
        db.delete("about", null, null);
        put("about", new String[]{"email", "author", "contact", "website", "description", "developed_by", "more_apps_url"},
                about.first, about.second, about.third, about.fourth, about.fifth, about.sixth, about.seventh);
    }

    /** Puts the kept contact details back into AppConfig.settings, when there are any. */
    public void getAbout() {
        // Each row overwrites settings, so with several rows the last one read wins; an empty
        // table leaves settings as it was.
        for (String[] row : rows(db.query("about", null, null, null, null, null, null))) {
            AppConfig.settings = new StringTuple7(row[0], row[1], row[2], row[3], row[4], row[5], row[6]);
        }
    }

    private void put(String table, String[] columns, String... values) {
        ContentValues contentValues = new ContentValues();
        for (int i = 0; i < columns.length; i++) {
            // Values are matched to columns by position, so values needs at least as many entries
            // as columns; a null value is stored as SQL NULL.
            contentValues.put(columns[i], values[i]);
        }
        // When the primary key already exists the old row is deleted and the new one inserted, so
        // every column takes the new values.
        db.insertWithOnConflict(table, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static ArrayList<String[]> rows(Cursor cursor) {
        ArrayList<String[]> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            String[] row = new String[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                // Reads every column as text, matching the TEXT schema; SQL NULL comes back as
                // null.
                row[i] = cursor.getString(i);
            }
            rows.add(row);
        }
        // The full result is copied into the list before closing, so callers never hold an open
        // cursor.
        cursor.close();
        return rows;
    }
}
