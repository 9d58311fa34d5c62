/*
 * Shows a list of WinnerTotal records in a RecyclerView, one row per record with its user name,
 * prize name and time. The caller hands over the list through setWinnerList, and each row is
 * inflated from item_winner_show. setWinnerList only stores the reference and does not call any
 * notify method, so the caller has to trigger the refresh.
 */
package com.prirevik.fd.kotlin.module.luckydraw

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.bean.WinnerTotal

import org.jetbrains.anko.layoutInflater

class WinnerListAdapter(private var mContext: Context) : RecyclerView.Adapter<WinnerListAdapter.ViewHolder>() {

    /**
     * Null until setWinnerList is called, and getItemCount then reports 0, so no row is ever
     * bound.
     */
    private var winnerList: MutableList<WinnerTotal>? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var userName: TextView? = null

        var prizeName: TextView? = null

        var winnerTime: TextView? = null

        init {

            userName = itemView.findViewById(R.id.winner_user_name)
            prizeName = itemView.findViewById(R.id.winner_prize_name)
            winnerTime = itemView.findViewById(R.id.winner_time)

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so this guard passes whenever
        // binding happens at all.
        if (winnerList != null && winnerList!!.isNotEmpty()){

            var winnerTotal = winnerList!![position]

            holder.userName?.text = winnerTotal.user_name
            holder.prizeName?.text = winnerTotal.prize_name
            holder.winnerTime?.text = winnerTotal.time
        }
    }

    override fun getItemCount(): Int = if (winnerList != null) winnerList!!.size else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Passing parent gives the row its layout params, and attachToRoot false leaves attaching
        // to the RecyclerView.
        var view: View = mContext.layoutInflater.inflate(R.layout.item_winner_show, parent, false)
        var holder: ViewHolder = ViewHolder(view)

        return holder
    }

    /**
     * Keeps the given list itself, not a copy, so later edits by the caller show up on the next
     * bind.
     */
    fun setWinnerList(list: MutableList<WinnerTotal>?){
        winnerList = list
    }
}
