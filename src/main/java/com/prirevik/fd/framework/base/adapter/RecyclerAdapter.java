package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over rows of type T. A row's view type (0 unless {@link #getItemViewType(int)}
 * says otherwise) picks its layout from the given layout ids ({@link #getLayoutResId(int)});
 * {@link #convert} fills the row.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapterHelper> {

    protected final Context context;
    private final List<T> mList = new ArrayList<>();
    private final int[] layoutIds;

    public RecyclerAdapter(Context context, List<T> list, int[] layoutIds) {
        this.context = context;
        if (list != null) {
            mList.addAll(list);
        }
        this.layoutIds = layoutIds;
    }

    protected abstract void convert(RecyclerAdapterHelper helper, T item);

    public int getLayoutResId(int viewType) {
        return layoutIds[viewType];
    }

    /** Shows [list] instead of the current rows. */
    public void replaceAll(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerAdapterHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerAdapterHelper(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutResId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerAdapterHelper helper, int position) {
        convert(helper, getItem(position));
    }
}
