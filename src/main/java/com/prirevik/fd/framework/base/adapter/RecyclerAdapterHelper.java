/*
 * View holder for RecyclerAdapter rows. It looks up each child view by id on first use and keeps
 * it in a sparse array, so later binds of a recycled row skip findViewById. The setters return the
 * holder so calls can be chained.
 */
package com.prirevik.fd.framework.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A row of a {@link RecyclerAdapter}: finds the row's views by id (once each) and fills them. */
public class RecyclerAdapterHelper extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerAdapterHelper(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked: the type comes from the caller, so asking for the wrong view type
     * fails where the result is used, not here.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public RecyclerAdapterHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public RecyclerAdapterHelper setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
