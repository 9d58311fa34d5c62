/*
 * Shows a screen that loads category and promotion data through CategoryPromotionVM and shows it
 * as up to two tabs, each backed by a child fragment. doTransaction pads the content for the
 * status bar, sets up the close button, observes categoriesLD and then starts the load. A status
 * with code 66 stores the bean and builds the tabs. Any other status shows the no-network view,
 * whose button retries the load. The two child fragments are created on first use, kept for reuse
 * and swapped in fl_container_child by hiding one and adding or showing the other.
 */
package com.prirevik.fd.module.category

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.databinding.ActivityCategory2Binding
import com.prirevik.fd.kotlin.module.newcategory.CategoryFragmentV2
import com.prirevik.fd.kotlin.module.newcategory.PromotionFragment
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ScreenUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import java.io.Serializable

class CategoryPromotionFrag : BaseFragment<ActivityCategory2Binding>() {


    /**
     * Defaults to true when there are no arguments or the key is missing, and true hides the close
     * button.
     */
    private val mFromTab by lazy {
        arguments?.getBoolean("extra_bundle_0",
                true) ?: true
    }

    /**
     * Holds the names of the tabs added in the last build, in order. Its size decides between the
     * tab bar and a single title.
     */
    private val titleList = arrayListOf<String>()

    private val mViewModel by lazy { ViewModelProviders.of(this).get(CategoryPromotionVM::class.java) }

    /**
     * Set by the observer and read when building the tabs and when creating either child fragment.
     * When it is null, both the category and promotion checks count as empty.
     */
    var categoryPromotionBean: CategoryPromotionBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_category_2
    }


    override fun doTransaction() {
        // Pads the top by the status bar height, only on KitKat and later, so the content sits
        // below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            ScreenUtils.statusBarHeight(activity).let {
                mBinding.contentContainer.setPadding(0, it, 0, 0)
            }
        val ivClose = mBinding.ivClose
        ivClose.visibility = if (mFromTab) View.GONE else View.VISIBLE
        if (ivClose.visibility == View.VISIBLE) {
            ivClose.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        mViewModel.categoriesLD.observe(this, object : Observer<BusinessStatus> {
            override fun onChanged(t: BusinessStatus?) {
                if (t != null) {
                    if (t.code == 66) {
                        // The data is cast directly, without a type check.
                        categoryPromotionBean = t.data as CategoryPromotionBean
                        mBinding.contentContainer.visibility = View.VISIBLE
                        // Hides both the stub and its root, so the no-network view is hidden
                        // whether or not the stub has been inflated.
                        mBinding.viewstubNonet.viewStub?.visibility = View.GONE
                        mBinding.viewstubNonet.root?.visibility = View.GONE

                        //显示二级列表
                        initCategoryTab()
                    } else {
                        // The retry reloads, and the same observer handles the new status.
                        showNetError {
                            mViewModel.loadCategories()
                        }
                    }
                }
            }
        })
        // Called after the observer is registered, so the result of this load is observed.
        mViewModel.loadCategories()

    }

    private var categoryFragment: CategoryFragmentV2? = null
    private var promotionFragment: PromotionFragment? = null
    fun initCategoryTab() {
        titleList.clear()
        if (!categoryPromotionBean?.category.isNullOrEmpty()) {
            val categroyName = CommonUtil.getText(R.string.navi_bar_category)
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(categroyName))
            titleList.add(categroyName)
        }
        if (!categoryPromotionBean?.promotion.isNullOrEmpty()) {
            val promotionName = CommonUtil.getText(R.string.app_promotions)
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(promotionName))
            titleList.add(promotionName)
            // The impression is tracked only when the promotion tab is added.
            TrackerUtils.commonImpression(AppCommon("categrory", "", ""), "category_tag", "category_tag", arrayListOf())
        }

        // Both lists non-empty gives 2 titles and shows the tab bar. One gives a plain title with
        // that name. None gives an empty title.
        if (titleList.size > 1) {
            mBinding.tabLayout.visibility = View.VISIBLE
            mBinding.tvCategoryTitle.visibility = View.GONE
        } else {
            mBinding.tabLayout.visibility = View.GONE
            mBinding.tvCategoryTitle.visibility = View.VISIBLE
            mBinding.tvCategoryTitle.text = if (titleList.size > 0) titleList[0] else ""
        }
        val tabLayout = mBinding.tabLayout
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the tab position to content, where 0 is categories and 1 is promotions.
                // With no categories, the lone promotion tab at position 0 becomes index 1.
                val index = if (categoryPromotionBean?.category.isNullOrEmpty()) tab.position + 1 else tab.position
                if (index == 0) {
                    showCategoryFragment()
                } else if (index == 1) {
                    showPromotionFragment()
                    TrackerUtils.commonClick(AppCommon("categrory", "", ""), CommonClick("promotions", "", "", "category_tag", "category_tag", "", "button", "", ""))
                }
            }
        }
        )
        if (tabLayout.tabCount >= 1)
            tabLayout.getTabAt(0)?.select()
        // Shows the content directly as well as selecting the tab. Promotions are shown only when
        // there are no categories and there are promotions; otherwise, including when both are
        // empty, categories are shown.
        if (categoryPromotionBean?.category.isNullOrEmpty() && !categoryPromotionBean?.promotion.isNullOrEmpty())
            showPromotionFragment()
        else
            showCategoryFragment()

    }

    private fun showCategoryFragment() {
        try {
            // Created once, with the category list, or an empty list when it is null, passed under
            // "extra_bundle_0".
            if (categoryFragment == null) {
                categoryFragment = CategoryFragmentV2()
                val bundle = Bundle()
                bundle.putSerializable("extra_bundle_0", (categoryPromotionBean?.category
                        ?: ArrayList()) as Serializable)
                categoryFragment?.arguments = bundle
            }
            childFragmentManager.let {
                // Uses two transactions: the first hides the promotion fragment and the second
                // adds this fragment or shows it again. commitAllowingStateLoss lets the commit go
                // ahead even after the state has been saved.
                var t = it.beginTransaction()
                hideFragment(t, promotionFragment)
                t.commitAllowingStateLoss()

                t = it.beginTransaction()
                categoryFragment?.let { f ->
                    if (!f.isAdded) {
                        t.add(R.id.fl_container_child, f)
                    } else {
                        t.show(f)
                    }
                }
                t.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so the shown content stays as it was.
            e.printStackTrace()
        }
    }

    /**
     * Queues a hide only for a fragment that is added and visible. A null fragment is ignored.
     */
    private fun hideFragment(fragmentTransaction: FragmentTransaction, fragment: BaseFragment<*>?) {
        fragment?.let {
            if (it.isAdded && !it.isHidden) {
                fragmentTransaction.hide(it)
            }
        }
    }

    private fun showPromotionFragment() {
        try {
            if (promotionFragment == null) {
                // Created once from the promotion list, which may be null.
                promotionFragment = PromotionFragment.newInstance(categoryPromotionBean?.promotion)
            }
            childFragmentManager.let {
                var t = it.beginTransaction()
                hideFragment(t, categoryFragment)
                t.commitAllowingStateLoss()

                t = it.beginTransaction()

                promotionFragment?.let { f ->
                    if (!f.isAdded) {
                        t.add(R.id.fl_container_child, f)
                    } else {
                        t.show(f)
                    }
                }
                t.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hides the content and reveals the no-network view. The retry runs only when the button's
     * context is a BaseUI and avoidDouleClick returns true; otherwise the click does nothing.
     */
    fun showNetError(f: () -> Unit) {
        mBinding.contentContainer.visibility = View.GONE
        mBinding.viewstubNonet.viewStub?.visibility = View.VISIBLE
        mBinding.viewstubNonet.root?.visibility = View.VISIBLE
        // Each call replaces the button's listener, so only the latest retry function runs.
        mBinding.viewstubNonet.root?.findViewById<Button>(R.id.neterror_btn)?.setOnClickListener {
            if (it.context is BaseUI<*>) {
                if ((it.context as BaseUI<*>).avoidDouleClick(it))
                    f()
            }
        }
    }

}
