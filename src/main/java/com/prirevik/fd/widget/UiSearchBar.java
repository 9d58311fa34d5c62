package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevik.fd.R;

/**
 * The title bar of include_native_title_bar_high_translucent (it is that layout's root): a menu or
 * back icon at the start (menu), a search box (icet_search_container), a title (title) and an icon
 * at the end (right_img). Its methods work on those child views.
 */
public class UiSearchBar extends RelativeLayout {
    /** Whether the bar's look comes from the home navigation config; the bar itself applies none. */
    private boolean mNeedFromConfig = true;

    public UiSearchBar(Context context) {
        super(context);
    }

    public UiSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UiSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedFromConfig(boolean needFromConfig) {
        mNeedFromConfig = needFromConfig;
    }

    /** Background opacity, 0 (transparent) to 255. */
    public void setBackgroudAlph(int alpha) {
        Drawable background = getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
    }

    public CharSequence getTitle() {
        TextView title = findViewById(R.id.title);
        return title == null ? null : title.getText();
    }

    /** Shows the title in place of the search box. */
    public void setTitle(CharSequence text) {
        TextView title = findViewById(R.id.title);
        if (title != null) {
            title.setText(text);
            title.setVisibility(VISIBLE);
        }
        View search = findViewById(R.id.icet_search_container);
        if (search != null) {
            search.setVisibility(GONE);
        }
    }

    public ImageView getMenuImageView() {
        return findViewById(R.id.menu);
    }

    /**
     * The start icon and its background colour (a colour resource); fromConfig tells whether its
     * colour should follow the navigation config, which this bar does not apply.
     */
    public void setMenuImageResourceId(int imageRes, int backgroundColorRes, boolean fromConfig) {
        ImageView menu = getMenuImageView();
        if (menu != null) {
            menu.setImageResource(imageRes);
            menu.setBackgroundResource(backgroundColorRes);
            menu.setVisibility(VISIBLE);
        }
    }

    /** The text at the end of the bar (righttext). */
    public TextView getRightTextView() {
        return findViewById(R.id.righttext);
    }

    public void setMenuClickListener(OnClickListener listener) {
        View left = findViewById(R.id.leftcontainer);
        (left != null ? left : getMenuImageView()).setOnClickListener(listener);
    }

    public void setRightImageResourceId(int imageRes, boolean visible, OnClickListener listener) {
        setRightImageResourceId(imageRes, visible, 0, false, listener);
    }

    /** The end icon: image, shown or not, background colour resource (0 = none), click. */
    public void setRightImageResourceId(int imageRes, boolean visible, int backgroundColorRes, boolean fromConfig,
                                        OnClickListener listener) {
        ImageView right = findViewById(R.id.right_img);
        if (right == null) return;
        right.setImageResource(imageRes);
        right.setBackgroundResource(backgroundColorRes);
        right.setVisibility(visible ? VISIBLE : GONE);
        right.setOnClickListener(listener);
    }
}
