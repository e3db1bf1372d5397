package com.app.dict.all.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.dict.all.ui.meaning.ShowActivity;

/**
 * Opens words and puts the dictionary's texts on screen. A text of the data may hold several
 * entries separated by ';'.
 */
public class DisplayUtils {
    /** The intent that opens the word in ShowActivity. */
    public static Intent createWordIntent(Context context, String word) {
        Intent intent = new Intent(context, ShowActivity.class);
        intent.putExtra("word", word);
        return intent;
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    /** Each entry on its own line. */
    public static String formatText(String text) {
        // Example: " a ; b;c " becomes "a\nb\nc".
        return prepareText(text).replace(";", "\n");
    }

    /** The text trimmed, and each entry in it. */
    public static String prepareText(String text) {
        // Spaces around each ';' are removed, so " a ; b " gives "a;b"; a null text throws.
        return text.trim().replaceAll("\\s*;\\s*", ";");
    }

    /** The entries joined by the given space. */
    public static String applySpacing(String text, String space) {
        // Meant for prepared text: "a;b" with ", " gives "a, b".
        return text.replace(";", space);
    }

    /** Shows the text; a missing or empty text gives GONE, for the view that holds it. */
    public static int setTextAndGetVisibility(TextView textView, String text) {
        // Returns without touching the view, so the view keeps any earlier text.
        if (text == null || text.isEmpty()) return View.GONE;
        setText(textView, text);
        return View.VISIBLE;
    }

    /** Shows the text from the activity's UI thread. */
    public static void setTextForActivity(final TextView textView, final String text, Activity activity) {
        // Can be called from a background thread; the view itself changes only on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setText(textView, text);
            }
        });
    }
}
