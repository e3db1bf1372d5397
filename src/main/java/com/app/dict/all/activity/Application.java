/*
 * Creates the app-wide Dagger component at start-up and keeps the package name in a static field
 * for code without a Context. It also builds a category-to-words map straight from the word store,
 * using a short-lived database helper that it opens and closes itself.
 */
package com.app.dict.all.activity;

import android.content.Context;
import android.database.Cursor;

import com.app.dict.all.db.WordDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the app's Dagger component and gives the screens what the whole app shares.
 */
public class Application extends android.app.Application {
    /**
     * Static so it can be read without a Context; it stays null until onCreate has run.
     */
    private static String appPackageName;
    /**
     * Built once per process; screens call getComponent() and inject themselves, so all of them
     * share the one WordDatabase the graph holds.
     */
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        appPackageName = getPackageName();
        // Passing this binds the Application as the Context that the graph hands to WordDatabase.
        component = DaggerAppComponent.factory().create(this);
    }

    public AppComponent getComponent() {
        return component;
    }

    public static String getAppPackageName() {
        return appPackageName;
    }

    /** The word book: each category of the dictionary with its words, both in name order. */
    public static Map<String, String[]> getCategoryWords(Context context) {
        // A LinkedHashMap keeps categories in the order the sorted query first returns them, so
        // the result is in category order without sorting again.
        Map<String, List<String>> lists = new LinkedHashMap<>();
        WordDatabase wordDatabase = new WordDatabase(context);
        // Rows come grouped by category, and within one category ordered by word; word ordering
        // follows the column's NOCASE collation, category ordering is case-sensitive. Rows without
        // a category are skipped, so a table with none gives an empty map.
        try (Cursor cursor = wordDatabase.getReadableDatabase().rawQuery(
                "SELECT category, word FROM words WHERE category IS NOT NULL ORDER BY category, word", null)) {
            while (cursor.moveToNext()) {
                // The first row of a category creates its list. For example, rows (animals, cat),
                // (animals, dog), (food, mango) become {animals: [cat, dog], food: [mango]}.
                if (!lists.containsKey(cursor.getString(0))) lists.put(cursor.getString(0), new ArrayList<String>());
                lists.get(cursor.getString(0)).add(cursor.getString(1));
            }
        }
        // The cursor is closed by the try block before the helper is closed.
        wordDatabase.close();
        // Converts each list to an array; the map keeps the same key order as the lists map.
        Map<String, String[]> categories = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : lists.entrySet()) {
            categories.put(entry.getKey(), entry.getValue().toArray(new String[0]));
        }
        return categories;
    }
}
