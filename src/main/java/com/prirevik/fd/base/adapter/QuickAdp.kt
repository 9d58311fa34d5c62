package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR

/**
 * A list whose rows all use one layout. Each item binding gets the click event as `click`;
 * [itemInit] fills the row (binding, position, item, whether the row is the selected one).
 *
 * With [selectable], tapping a row selects it ([mSelectedPos]); with [cancelable] as well, tapping
 * the selected row clears the selection. A click event that is a View.OnClickListener gets the
 * tapped row's view, whose tag is the row's position; a BaseAdapter.ClickListener gets
 * onSingleClick(item, position, selected).
 */
open class QuickAdp<T, B : ViewDataBinding>(
    private val context: Context,
    private val layoutResId: Int,
    values: List<T>?,
    private val clickEvent: Any? = null,
    private val selectable: Boolean = false,
    private val cancelable: Boolean = false,
    private val itemInit: (binding: B, position: Int, item: T?, isSelected: Boolean) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<B>>() {

    var mDataList: List<T> = values ?: emptyList()
        private set

    var mSelectedPos = -1

    /** Shows [values] instead of the current rows. */
    @Suppress("UNCHECKED_CAST")
    fun updateData(values: List<*>?) {
        mDataList = (values as List<T>?) ?: emptyList()
        notifyDataSetChanged()
    }

    fun getDataByPosition(position: Int): T? = mDataList.getOrNull(position)

    override fun getItemCount(): Int = mDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutResId, parent, false)
        val holder = BindingViewHolder(binding)
        if (selectable || clickEvent is View.OnClickListener) {
            binding.root.setOnClickListener { v -> onItemClick(v, holder.adapterPosition) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        holder.binding.setVariable(BR.click, clickEvent)
        holder.binding.root.tag = position
        itemInit(holder.binding, position, getDataByPosition(position), position == mSelectedPos)
        holder.binding.executePendingBindings()
    }

    private fun onItemClick(view: View, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        if (selectable) {
            mSelectedPos = if (cancelable && mSelectedPos == position) -1 else position
            notifyDataSetChanged()
        }
        when (clickEvent) {
            is View.OnClickListener -> clickEvent.onClick(view)
            is BaseAdapter.ClickListener -> getDataByPosition(position)?.let {
                clickEvent.onSingleClick(it, position, mSelectedPos == position)
            }
        }
    }
}
