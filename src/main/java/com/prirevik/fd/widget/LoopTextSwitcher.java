package com.prirevik.fd.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A text switcher that shows its texts one after the other, each for {@link #setTime} seconds,
 * and then hides itself.
 */
public class LoopTextSwitcher extends TextSwitcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> texts = new ArrayList<>();
    private int seconds = 3;
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (index < texts.size()) {
                setVisibility(View.VISIBLE);
                setText(texts.get(index++));
                handler.postDelayed(this, seconds * 1000L);
            } else {
                setVisibility(View.GONE);
            }
        }
    };

    public LoopTextSwitcher(Context context) {
        this(context, null);
    }

    public LoopTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The factory makes the two text views once; a later call (the row bound again) keeps them. */
    @Override
    public void setFactory(ViewFactory factory) {
        if (getChildCount() == 0) {
            super.setFactory(factory);
        }
    }

    public void setTime(int seconds) {
        this.seconds = seconds;
    }

    /** Shows [datas] from the first on. */
    public void updateDatas(List<String> datas) {
        stop();
        texts.clear();
        texts.addAll(datas);
        index = 0;
        next.run();
    }

    public void stop() {
        handler.removeCallbacks(next);
    }

    /** Forgets the texts and hides the switcher. */
    public void reset() {
        texts.clear();
        index = 0;
        setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
