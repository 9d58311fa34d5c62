package com.prirevik.fd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.manager.FontManager;

/**
 * The app's TextView. A layout may name a font with app:fontPath (a font file under assets,
 * as the text_font_* strings give it); without it the theme's font is kept.
 */
public class FDFontTextView extends TextView {

    public FDFontTextView(Context context) {
        this(context, null);
    }

    public FDFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FDFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FDFontTextView);
        String fontPath = a.getString(R.styleable.FDFontTextView_fontPath);
        a.recycle();
        if (!TextUtils.isEmpty(fontPath) && !isInEditMode()) {
            setTypeface(FontManager.get().getTypeface(fontPath));
        }
    }
}
