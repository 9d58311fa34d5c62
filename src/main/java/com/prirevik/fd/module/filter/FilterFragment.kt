package com.prirevik.fd.module.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.gson.reflect.TypeToken
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FilterSortBean

/**
 * The filter panel of a product list (in a UDDialogFragment): one row of options per filter of
 * the list's answer, at most one option chosen per filter, the list's present choice chosen at the
 * start. Done hands the choice to the list (FilterVM.filterResult of the list's screen, "key:value"
 * joined by ",") and closes the panel; Reset clears the choice.
 */
class FilterFragment : Fragment() {

    /** The chosen option's value per filter key, in the filters' order. */
    private val mChosen = LinkedHashMap<String, String>()
    private val mOptionViews = ArrayList<Pair<String, TextView>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        view.findViewById<TextView>(R.id.tv_filter_title).text =
            args.getString(ARG_TITLE).takeUnless { it.isNullOrEmpty() } ?: getString(R.string.filter_title)
        args.getString(ARG_FILTER_PARAMS)?.split(',')?.forEach {
            val key = it.substringBefore(':', "")
            if (key.isNotEmpty()) mChosen[key] = it.substringAfter(':')
        }
        val groups = view.findViewById<LinearLayout>(R.id.ll_filter_groups)
        val beans: List<FilterSortBean> = args.getString(ARG_FILTER_SORT)?.let {
            KApi.gson.fromJson(it, object : TypeToken<List<FilterSortBean>>() {}.type)
        } ?: emptyList()
        for (bean in beans) {
            val key = bean.key ?: continue
            groups.addView(TextView(requireContext()).apply {
                text = bean.name
                setPadding(0, dp(16), 0, dp(8))
                setTextColor(resources.getColor(R.color.color_666666))
            })
            val row = LinearLayout(requireContext())
            bean.options?.forEach { option ->
                val value = option.value ?: return@forEach
                val optionView = TextView(requireContext()).apply {
                    text = option.name
                    setPadding(dp(12), dp(6), dp(12), dp(6))
                    setBackgroundResource(R.drawable.size_chart_item_bg_selector)
                    setTextColor(resources.getColor(R.color.color_222222))
                    tag = value
                    setOnClickListener {
                        if (mChosen[key] == value) mChosen.remove(key) else mChosen[key] = value
                        showChosen()
                    }
                }
                row.addView(optionView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = dp(8) })
                mOptionViews.add(key to optionView)
            }
            groups.addView(row)
        }
        // A choice of a filter this list no longer offers is dropped.
        mChosen.keys.retainAll(mOptionViews.map { it.first }.toSet())
        showChosen()
        view.findViewById<View>(R.id.tv_filter_reset).setOnClickListener {
            mChosen.clear()
            showChosen()
        }
        view.findViewById<View>(R.id.tv_filter_done).setOnClickListener {
            val owner = parentFragment?.parentFragment
            val vm = if (owner != null) ViewModelProviders.of(owner).get(FilterVM::class.java)
            else ViewModelProviders.of(requireActivity()).get(FilterVM::class.java)
            vm.filterResult.value = mChosen.entries.joinToString(",") { "${it.key}:${it.value}" }
            (parentFragment as? DialogFragment)?.dismiss()
        }
    }

    private fun showChosen() {
        mOptionViews.forEach { (key, view) -> view.isSelected = mChosen[key] == view.tag }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_FILTER_PARAMS = "filter_params"
        private const val ARG_FILTER_SORT = "filter_sort"

        /**
         * The panel under [title] (none: "Filter"), chosen so far [filterParams], offering
         * [filterSort]. The list's own [filter] is sent beside the choice, so the panel leaves it.
         */
        fun instantiate(title: String?, filter: String?, filterParams: String?, filterSort: ArrayList<FilterSortBean>?): FilterFragment =
            FilterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_FILTER_PARAMS, filterParams)
                    putString(ARG_FILTER_SORT, filterSort?.let { KApi.gson.toJson(it) })
                }
            }
    }
}
