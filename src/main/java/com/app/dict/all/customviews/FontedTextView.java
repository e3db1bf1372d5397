package com.app.dict.all.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView that the layouts use for dictionary texts.
 */
public class FontedTextView extends TextView {
    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public FontedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
