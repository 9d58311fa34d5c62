/*
 * Swaps the tab title's font between a bold and a regular face loaded by name through FontManager,
 * so the selected pager tab shows the bold face and the others show the regular one.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v3;

import android.content.Context;
import android.graphics.Typeface;

import com.prirevik.fd.R;
import com.prirevik.fd.manager.FontManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabTitleView extends SimplePagerTitleView {
    private Typeface boldTypeface;
    private Typeface normalTypeface;

    public TabTitleView(Context context) {
        super(context);
        boldTypeface = FontManager.get().getTypeface(getResources().getString(R.string.text_font_gothicb));
        normalTypeface = FontManager.get().getTypeface(getResources().getString(R.string.text_font_gothic));
        // Until the first select or deselect callback, the title shows the bold font face with a
        // NORMAL style, not the regular face.
        setTypeface(boldTypeface, Typeface.NORMAL);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Calls super first so the parent's selection handling runs, then this face and style are
        // applied.
        setTypeface(boldTypeface, Typeface.BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(normalTypeface, Typeface.NORMAL);
    }
}
