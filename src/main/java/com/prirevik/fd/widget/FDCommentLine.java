package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The line under the rating in the review card (item_goods_review_v5's fdcl_rating); the layout
 * gives its size and colour and no code sets anything on it.
 */
public class FDCommentLine extends View {

    public FDCommentLine(Context context) {
        super(context);
    }

    public FDCommentLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
