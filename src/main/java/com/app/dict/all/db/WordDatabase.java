package com.app.dict.all.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dict.all.ui.meaning.WordMeaning;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The dictionary and the word lists (list 0 the bookmarks, list 1 the history) in one SQLite
 * store. The dictionary is filled from assets/dictionary.tsv when the database is first created:
 * its first line names the columns, and an empty cell is a field the word does not have.
 */
@Singleton
public class WordDatabase extends SQLiteOpenHelper {
    private final Context context;

    @Inject
    public WordDatabase(Context context) {
        // The dictionary loads only in onCreate, which SQLiteOpenHelper runs only when
        // dictionary.db does not exist yet.
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // COLLATE NOCASE makes lookups and the unique key ignore case, so "Apple" finds the row of
        // "apple".
        db.execSQL("CREATE TABLE words (word TEXT PRIMARY KEY COLLATE NOCASE, note TEXT, regional TEXT,"
                + " primary_text TEXT, secondary_text TEXT, meaning TEXT, example TEXT, synonyms TEXT,"
                + " antonyms TEXT, similar TEXT, category TEXT)");
        // This table has no collation, so one list can hold "apple" and "Apple" as two entries.
        db.execSQL("CREATE TABLE lists (list INTEGER, word TEXT, PRIMARY KEY (list, word))");
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("dictionary.tsv"), "UTF-8"))) {
            // The header cells are used as column names just as they are, so they must match the
            // words table.
            String[] columns = reader.readLine().split("\t");
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // A limit of -1 keeps trailing empty cells: "a\tb\t\t" gives four cells, not two,
                // so each column has a cell.
                String[] cells = line.split("\t", -1);
                ContentValues values = new ContentValues();
                for (int i = 0; i < columns.length; i++) {
                    // Empty cells are left out, so those columns stay NULL and do not hold "".
                    if (!cells[i].isEmpty()) values.put(columns[i], cells[i]);
                }
                // On a failing row, such as a repeated word, insert returns -1 and does not throw,
                // so that line is skipped.
                db.insert("words", null, values);
            }
        } catch (IOException e) {
            throw new IllegalStateException("The dictionary data cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The words of a list, the latest added first. */
    public ArrayList<String> getWords(int list) {
        ArrayList<String> words = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT word FROM lists WHERE list = ? ORDER BY rowid DESC", new String[]{String.valueOf(list)})) {
            while (cursor.moveToNext()) words.add(cursor.getString(0));
        }
        return words;
    }

    /** The word as the list holds it, or null when it is not in the list. */
    public String getListEntry(String word, int list) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT word FROM lists WHERE list = ? AND word = ?",
                new String[]{String.valueOf(list), word})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public boolean containsWord(String word, int list) {
        return getListEntry(word, list) != null;
    }

    /** Adds the word to the list; a list holds each word once. */
    public void addWord(String word, int list) {
        ContentValues values = new ContentValues();
        values.put("list", list);
        values.put("word", word);
        // CONFLICT_IGNORE keeps an existing (list, word) row and its rowid, so adding it again
        // does not move it up.
        getWritableDatabase().insertWithOnConflict("lists", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeWord(String word, int list) {
        getWritableDatabase().delete("lists", "list = ? AND word = ?", new String[]{String.valueOf(list), word});
    }

    public void clearWords(int list) {
        getWritableDatabase().delete("lists", "list = ?", new String[]{String.valueOf(list)});
    }

    /** The word's note, "" when it has none, or null for a word not in the dictionary. */
    public String getWordNote(String word) {
        // COALESCE tells a word with no note ("") apart from a word not in the dictionary (null).
        String[] fields = getFields(word, "COALESCE(note, '')");
        return fields == null ? null : fields[0];
    }

    public String getRegionalText(String word) {
        return getField(word, "regional");
    }

    public String getPrimaryText(String word) {
        return getField(word, "primary_text");
    }

    public String getSecondaryText(String word) {
        return getField(word, "secondary_text");
    }

    /** The English meaning, or null when the word has none of its five parts. */
    public WordMeaning getWordMeaning(String word) {
        String[] fields = getFields(word, "meaning", "example", "synonyms", "antonyms", "similar");
        if (fields == null) return null;
        // A row whose five parts are all NULL also gives null, as an unknown word does.
        for (String field : fields) {
            if (field != null) return new WordMeaning(fields[0], fields[1], fields[2], fields[3], fields[4]);
        }
        return null;
    }

    public String findMeaning(String word) {
        return getField(word, "meaning");
    }

    /** The meaning in language 1, for a word whose English meaning is missing or "NA". */
    public String findAlternateMeaning(String word) {
        // This reads the same column as getPrimaryText.
        return getField(word, "primary_text");
    }

    private String getField(String word, String column) {
        String[] fields = getFields(word, column);
        return fields == null ? null : fields[0];
    }

    /** The given columns of the word's row, or null for a word not in the dictionary. */
    private String[] getFields(String word, String... columns) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT " + String.join(", ", columns) + " FROM words WHERE word = ?", new String[]{word})) {
            if (!cursor.moveToFirst()) return null;
            String[] fields = new String[columns.length];
            // getString gives null for a NULL cell.
            for (int i = 0; i < columns.length; i++) fields[i] = cursor.getString(i);
            return fields;
        }
    }
}
