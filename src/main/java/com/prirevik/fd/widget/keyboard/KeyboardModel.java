package com.prirevik.fd.widget.keyboard;

import android.content.Context;
import android.view.View;

/**
 * What one in-app number keyboard shows: its keys (an R.xml Keyboard layout), the header above
 * the keys (a layout with iv_previous, iv_next and tv_done), the views "previous" and "next" lead
 * to (null disables that button) and who hears the header's clicks.
 */
public class KeyboardModel {

    /** A click on a header view; position is the one given to KeyboardManager.bind. */
    public interface OnHeadClickListener {
        void onClick(View v, int position, KeyboardModel keyboardModel);
    }

    final Context context;
    final int keyboardXml;
    final int headLayout;
    final View previousView;
    final View nextView;
    final OnHeadClickListener headClickListener;

    public KeyboardModel(Context context, int keyboardXml, int headLayout, View previousView, View nextView,
                         OnHeadClickListener headClickListener) {
        this.context = context;
        this.keyboardXml = keyboardXml;
        this.headLayout = headLayout;
        this.previousView = previousView;
        this.nextView = nextView;
        this.headClickListener = headClickListener;
    }
}
