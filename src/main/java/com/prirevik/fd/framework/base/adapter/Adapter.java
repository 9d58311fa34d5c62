package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The AdapterView (grid, list, flow) form of {@link RecyclerAdapter}: rows of type T in the first
 * of the given layouts, filled by {@link #convert}; a row's view is reused through its
 * {@link AdapterHelper}.
 */
public abstract class Adapter<T> extends BaseAdapter {

    protected final Context context;
    private final List<T> mList = new ArrayList<>();
    private final int[] layoutIds;

    public Adapter(Context context, List<T> list, int[] layoutIds) {
        this.context = context;
        if (list != null) {
            mList.addAll(list);
        }
        this.layoutIds = layoutIds;
    }

    protected abstract void convert(AdapterHelper helper, T item);

    /** Shows [list] instead of the current rows. */
    public void replaceAll(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHelper helper = convertView == null
                ? new AdapterHelper(LayoutInflater.from(parent.getContext()).inflate(layoutIds[0], parent, false))
                : (AdapterHelper) convertView.getTag();
        helper.mPosition = position;
        convert(helper, getItem(position));
        return helper.getView();
    }
}
