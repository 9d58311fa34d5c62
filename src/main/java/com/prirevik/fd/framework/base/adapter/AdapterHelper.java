/*
 * Per-row holder for Adapter. It attaches itself to the row's view as its tag, so Adapter.getView
 * can take it back from a recycled convertView. It also caches child views by id, so each id is
 * looked up once per row.
 */
package com.prirevik.fd.framework.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** A row of an {@link Adapter}: its view, its position, and its child views found by id. */
public class AdapterHelper {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    /**
     * Set by Adapter.getView before each convert call, so it names the row currently shown.
     */
    int mPosition;

    AdapterHelper(View convertView) {
        mConvertView = convertView;
        // Adapter.getView casts convertView.getTag() back to this helper to reuse the row.
        convertView.setTag(this);
    }

    public View getView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not found stores null, so that id is searched again on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * Throws ClassCastException if viewId is not a TextView.
     */
    public AdapterHelper setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
