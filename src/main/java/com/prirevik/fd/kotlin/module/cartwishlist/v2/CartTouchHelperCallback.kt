/*
 * Turns horizontal swipes on cart rows into a scroll of the row's content, up to functionBtnWid
 * pixels either way, instead of letting ItemTouchHelper dismiss the row. While the finger moves,
 * onChildDraw scrolls the row by the drag. Once onSelectedChanged sees the idle state, it picks a
 * snap target, and later swipe-state draw calls animate the row there. Touching a different row
 * calls the supplied callback first.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding
import kotlin.math.abs

class CartTouchHelperCallback(private var functionBtnWid: Int,
                              checkItemStatusFunc: () -> Unit) :
    ItemTouchHelper.Callback() {

    //切换触摸的条目时调用
    private var mCheckItemStatusFunc: () -> Unit = checkItemStatusFunc

    /**
     * The row's scrollX when the touch began; the drag is added on top of it, so an open row keeps
     * its offset when dragged again.
     */
    private var currentScrollOffset: Int = 0
    //是否需要回到原状态
    private var isNeedScrollToOrigin: Boolean = false
    //是否需要推到功能状态状态
    private var isNeedScrollToFunction: Boolean = false

    //当前滚动距离
    private var scrolledDistance: Int = 0

    /**
     * The one running snap animation, cleared when it ends or is cancelled.
     */
    private var animator: ValueAnimator? = null

    /**
     * The row being swiped; draw calls for other rows are ignored while it is set.
     */
    var mTouchTargetViewHolder: RecyclerView.ViewHolder? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Swipe only, in both horizontal directions, with no drag.
        return makeMovementFlags( 0, ItemTouchHelper.START or ItemTouchHelper.END)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onMove(recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if(actionState == ItemTouchHelper.ACTION_STATE_IDLE){
            // The row snaps open past a third of the width, using integer division: with width
            // 300, a release at 120 opens and one at 100 closes.
            if(abs(scrolledDistance) > functionBtnWid/3){
                isNeedScrollToFunction = true
                isNeedScrollToOrigin = false
            }else{
                isNeedScrollToFunction = false
                isNeedScrollToOrigin = true
            }
        } else {
            // A new touch keeps the row's present offset and clears the snap flags, so drawing
            // follows the finger again.
            currentScrollOffset = viewHolder?.itemView?.scrollX ?: 0
            isNeedScrollToFunction = false
            isNeedScrollToOrigin = false
            scrolledDistance = 0
            if(mTouchTargetViewHolder != viewHolder) {
                mCheckItemStatusFunc()
                mTouchTargetViewHolder = viewHolder
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if(viewHolder is BindingViewHolder<*> && (viewHolder.binding is ItemCartGoodsV2Binding)) {
                if(mTouchTargetViewHolder != viewHolder && mTouchTargetViewHolder != null) return
                val scrollX = viewHolder.itemView.scrollX
                if((isNeedScrollToOrigin || isNeedScrollToFunction)) {
                    // The target keeps the sign of the current offset: with width 300, scrollX 120
                    // animates to 300 and scrollX -80 to -300, while a closing snap goes to 0.
                    val direction = if (scrollX > 0) -1 else if (scrollX == 0) 0 else 1
                    //这里计算方式需要修改
                    val targetDistance = if (isNeedScrollToFunction) {
                        if (direction > 0) {
                            -functionBtnWid
                        } else if (direction < 0) {
                            functionBtnWid
                        } else 0
                    } else 0
                    if(scrollX != targetDistance) {
                        animScrollToDistance(viewHolder, scrollX, targetDistance)
                    }
                }else{
                    // 应该是将dx转换为滚动的距离
                    val calculateDistance = (currentScrollOffset - dX.toInt()).run {
                        if (this > functionBtnWid) functionBtnWid
                        else if (this < -functionBtnWid) -functionBtnWid
                        else this
                    }
                    viewHolder.itemView.scrollTo(calculateDistance, 0)
                    // Stored for the release decision in onSelectedChanged.
                    scrolledDistance = calculateDistance
                }
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Scaled up a hundredfold, so a fast fling does not count as a swipe.
        return defaultValue * 100
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // As a fraction of the item width above 1, the drag must pass one and a half widths to
        // count as swiped.
        return 1.5f
    }

    private fun animScrollToDistance(targetView:RecyclerView.ViewHolder, start:Int, end:Int){
        val cur = animator
        // onChildDraw calls this on each frame, so a running animation is left alone rather than
        // restarted.
        if(cur != null && cur.isRunning) return
        animator = ValueAnimator.ofInt(start, end)
        animator?.addUpdateListener {
            val curValue = it.animatedValue
            if(curValue !is Int) return@addUpdateListener
            targetView.itemView.scrollTo(curValue, 0)
        }
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                animator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                animator = null
            }
        })
        animator?.duration = 200
        animator?.start()
    }
}
