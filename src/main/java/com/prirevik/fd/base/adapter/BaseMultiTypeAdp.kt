package com.prirevik.fd.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Goods

/**
 * A list of rows of several kinds. Each row's view type picks its layout from [layoutMap]; every
 * item binding gets the list's click event as `click` and the row's data as `module`, so the
 * layouts' own click handlers reach the screen's listener. The screen fills the rest through the
 * decorator (holder, position, view type, row).
 *
 * In a grid, a row spans the whole width, unless the 2-to-3 mode is on: then goods rows take
 * [setTwoToThreeSpanCount] spans each.
 */
open class BaseMultiTypeAdp(
    private val context: Context,
    private val layoutMap: Map<Int, Int?>,
    private val clickEvent: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mDataList: MutableList<MultiTypeRecyclerItemData> = ArrayList()

    private var mDecorator: ((holder: RecyclerView.ViewHolder, position: Int, viewType: Int,
                              data: MultiTypeRecyclerItemData) -> Unit)? = null
    private var mIs2To3 = false
    private var mTwoToThreeSpanCount = 1

    fun setMDecorator(decorator: (holder: RecyclerView.ViewHolder, position: Int, viewType: Int,
                                  data: MultiTypeRecyclerItemData) -> Unit) {
        mDecorator = decorator
    }

    fun set2To3(is2To3: Boolean) {
        mIs2To3 = is2To3
    }

    fun setTwoToThreeSpanCount(spanCount: Int) {
        mTwoToThreeSpanCount = spanCount
    }

    /** Replaces the rows with [list], or adds it after them when [append] is true. */
    fun addAll(list: List<MultiTypeRecyclerItemData>, append: Boolean = false) {
        if (append) {
            val start = mDataList.size
            mDataList.addAll(list)
            notifyItemRangeInserted(start, list.size)
        } else {
            mDataList.clear()
            mDataList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /** Removes the first row of [viewType] and tells the list. */
    fun remove(viewType: Int) {
        val index = mDataList.indexOfFirst { it.mViewType == viewType }
        if (index >= 0) {
            mDataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** Removes the row at [index] from the data only; the caller tells the list. */
    fun removeByIndex(index: Int) {
        if (index in mDataList.indices) {
            mDataList.removeAt(index)
        }
    }

    override fun getItemCount(): Int = mDataList.size

    override fun getItemViewType(position: Int): Int = mDataList[position].mViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = layoutMap[viewType]
                ?: throw IllegalArgumentException("no layout for view type $viewType")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataList[position]
        val binding = (holder as? BindingViewHolder<*>)?.binding
        binding?.setVariable(BR.click, clickEvent)
        binding?.setVariable(BR.module, item.mData)
        mDecorator?.invoke(holder, position, item.mViewType, item)
        binding?.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // A span lookup the screen set itself is kept.
        if (manager is GridLayoutManager && manager.spanSizeLookup is GridLayoutManager.DefaultSpanSizeLookup) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val goodsRow = mDataList.getOrNull(position)?.mData is Goods
                    return if (mIs2To3 && goodsRow) mTwoToThreeSpanCount else manager.spanCount
                }
            }
        }
    }
}
