/*
 * Shows a two-pane category screen: a short list of categories and a long detail list, both built
 * over one shared ArrayList of CategorySoft and kept in step. doTransaction sets up the title bar
 * and both lists, then asks the view model for data. When its LiveData reports code 66, initDatas
 * refills the shared list, adds a promotion grid as a header of the detail list and sends
 * impressions. Tapping a category scrolls the detail list to it, and scrolling the detail list
 * moves the selection in the short list. The flags selectToScroll and detailScrolling stop the two
 * paths from triggering each other until the scroll goes idle.
 */
package com.prirevik.fd.module.category

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.CategorySoft
import com.prirevik.fd.bean.CategoryV2
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.PromotionBean
import com.prirevik.fd.databinding.FragmentCategoryV3Binding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.category.adapter.CategoryPromotionAdapter
import com.prirevik.fd.module.category.adapter.CategorySoftAdapter
import com.prirevik.fd.module.category.adapter.CategorySoftDetailAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ScreenUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.WrapContentLinearLayoutManager
import com.prirevik.fd.widget.TopSmoothScroller
import com.gyf.immersionbar.ImmersionBar

class CategoryFragmentV3 : BaseFragment<FragmentCategoryV3Binding>() {
  /**
   * Running sum of every vertical delta the detail list reports; the shown code only adds to it.
   */
  var totalDy = 0

  private var mSoftAdapter: CategorySoftAdapter? = null
  var mDetailAdapter: CategorySoftDetailAdapter? = null
  /**
   * Falls back to true when there are no arguments or no such key; true hides the back menu.
   */
  private val mFromTab by lazy { arguments?.getBoolean("extra_bundle_0", true) ?: true }
  /**
   * Index into mCategoryList, not an adapter position; the detail list's header count is added or
   * subtracted when mapping between the two.
   */
  var mCurrentSelect = 0

  /**
   * Holds the selection from before each change; the shown code writes it but never reads it.
   */
  var mLastSelect = 0
  /**
   * Both adapters receive this same list, so initDatas clears and refills it in place rather than
   * replacing it.
   */
  var mCategoryList: ArrayList<CategorySoft>? = null
  internal val mViewModel by lazy { ViewModelProviders.of(this).get(CategoryPromotionVM::class.java) }
  var categoryPromotionBean: CategoryPromotionBean? = null
  private var mHeadView: View? = null
  /**
   * Set from the header's height after its first global layout, and null if the header view is
   * gone by then.
   */
  private var mHeadViewHight: Int? = 0
  private var rvPromotionDetail: RecyclerView? = null
  /**
   * True from the first nonzero scroll delta until the detail list goes idle; taps on the short
   * list are ignored meanwhile.
   */
  var detailScrolling = false
  /**
   * True while a tap-driven scroll runs, so onScrolled does not reselect each category the list
   * passes; it is also handed to vConstraintLayout.setTouch.
   */
  var selectToScroll = false
  override fun getLayoutResId(): Int {
    return R.layout.fragment_category_v3
  }

  /**
   * Both adapters are attached to mCategoryList before the observer and loadCategories run, so
   * data that arrives later fills lists that are already shown.
   */
  override fun doTransaction() {
    ImmersionBar.with(this)//
        .statusBarDarkFont(true, .3f)//
        .titleBar(mBinding.titlebar?.uiSearchBar)//
        .init()

    mBinding.titlebar?.run {
      // From a tab the menu is INVISIBLE and keeps its space; otherwise it becomes a back icon of
      // px_80 square with px_14 padding.
      menu.visibility = if (mFromTab) View.INVISIBLE else View.VISIBLE
      if (!mFromTab) {
        menu.setImageResource(R.drawable.icon_category_back)
        menu.layoutParams.run {
          width = CommonUtil.getDimension(R.dimen.px_80).toInt()
          height = CommonUtil.getDimension(R.dimen.px_80).toInt()
        }.also {
          val padding = CommonUtil.getDimension(R.dimen.px_14).toInt()
          menu.setPadding(padding, padding, padding, padding)
        }
      }
      uiSearchBar.title = CommonUtil.getText(R.string.navi_bar_category)
      title.setTypeface("font/arialbd.ttf")
      title.paint.isFakeBoldText = true
      uiSearchBar.setMenuClickListener(View.OnClickListener {
        activity?.onBackPressed()
      })
      // The search at the bar's end opens the category search page.
      uiSearchBar.setRightImageResourceId(R.drawable.icon_category_search, true) {
        startActivity(Intent(mContext, CategorySearchActivity::class.java))
      }
    }

    mCategoryList = arrayListOf()
    mSoftAdapter = CategorySoftAdapter(context, mCategoryList)
    // Tracking reads categoryPromotionBean.category at the tapped position, which matches
    // mCategoryList because initDatas adds one CategorySoft per category in the same order.
    mSoftAdapter?.setOnItemClickListener { _, _, position ->
      categoryPromotionBean?.category?.get(position)?.let {
        TrackerUtils.commonClick(AppCommon("categrory", "", ""),
            CommonClick("catgeory", "", "${it.name_en}",
                "category_sorts", "category_sorts", "category/${it.name}/r${it.route_sn}",
                "picture", "${it.picture}", "${position + 1}")
        )
      }

      // Taps are dropped while the detail list is moving or when the tapped item is already
      // selected.
      if (detailScrolling || mCurrentSelect == position) {
        return@setOnItemClickListener
      }

      mLastSelect = mCurrentSelect
      mCurrentSelect = position
      selectToScroll = true
      mBinding.vConstraintLayout.setTouch(selectToScroll)
      mDetailAdapter?.let {
        // Adds the header count to get the adapter position; with the promotion header present,
        // tapping index 3 scrolls to position 4.
        mBinding.categorySortDetailRv.smoothMoveToPosition(mCurrentSelect + it.headerLayoutCount)
      }
      selectSoft()
    }
    mBinding.categorySortRv.run {
      adapter = mSoftAdapter
      layoutManager = WrapContentLinearLayoutManager(mContext)
    }

    mDetailAdapter = CategorySoftDetailAdapter(context, mCategoryList)
    mBinding.categorySortDetailRv.run {
      adapter = mDetailAdapter
      setItemViewCacheSize(10)
      layoutManager = WrapContentLinearLayoutManager(mContext)

      addOnScrollListener(object :
          RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          // Any real movement counts, including the smooth scroll started by a tap.
          if (dy != 0) {
            detailScrolling = true
          }
          totalDy += dy
          val layoutManager = recyclerView.layoutManager as LinearLayoutManager
          mDetailAdapter?.let {
            // Once a footer exists, footerLayoutCount is nonzero, so this block runs until a
            // footer is added, and that happens only when the last item first becomes visible. The
            // footer fills the space below the last item so that item can scroll to the top. For
            // example, 2000 screen minus 100 navigation bar, 144, 150 search bar and 600 for the
            // last item leaves a 1006 px footer. Negative results become 0.
            if (it.footerLayoutCount == 0) {
              val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
              if (lastVisibleItemPosition == (mDetailAdapter?.itemCount ?: 0) - 1) {
                // 最后可见位置
                val view = layoutManager.findViewByPosition(lastVisibleItemPosition)
                var hasOccupySpace = 0
                view?.let {
                  hasOccupySpace =
                      it.height + (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (it.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                }
                // 获取 屏高 - 底部导航栏高度，底部导航栏组件高度，顶部标题高度，获取已占位高度。
                var spaceHeight = ScreenUtils.getScreenHeight() - ImmersionBar.getNavigationBarHeight(
                    requireActivity()) - CommonUtil.getDimension(R.dimen.px_144).toInt() - mBinding.titlebar.uiSearchBar.height - hasOccupySpace
                // 补位view需要的高度
                mDetailAdapter?.let { recycleAdapter ->
                  val footerView = View(recyclerView.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (spaceHeight <= 0) 0 else spaceHeight)
                  }
                  recycleAdapter.addFooterView(footerView)
                }
              }
            }
          }

          // Scrolling down tracks the last fully visible item and scrolling up tracks the first
          // one. A layout pass without movement (dy 0) keeps the selection.
          var lastPos =
              if (dy >= 0) layoutManager.findLastCompletelyVisibleItemPosition() else layoutManager.findFirstCompletelyVisibleItemPosition()
          // When no item is fully visible, for example one item taller than the list, the partly
          // visible one is used; on an empty list this stays -1.
          if (lastPos < 0) lastPos =
              if (dy >= 0) layoutManager.findLastVisibleItemPosition() else layoutManager.findFirstVisibleItemPosition()
          // Removing the header count turns the adapter position into a list index, so the
          // promotion header maps to -1 and is rejected below.
          val pos = lastPos - (mDetailAdapter?.headerLayoutCount ?: 0)
          // Reselects only on real movement to a valid index that differs from the current one,
          // and never during a tap-driven scroll.
          if (dy != 0 && pos > -1 && pos < (mCategoryList?.size
                  ?: 0) && pos != mCurrentSelect && !selectToScroll) {
            mLastSelect = mCurrentSelect
            mCurrentSelect = pos
            selectSoft()
            // Sends an impression for the subcategories of the category just reached.
            detailCategoryImpression(mCategoryList?.get(pos)?.categoryV2)
          }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          when (newState) {
            // Going idle ends both the tap-driven and the scrolling phase, and passes false to
            // setTouch to match the true set when a tap started the scroll.
            RecyclerView.SCROLL_STATE_IDLE -> {
              selectToScroll = false
              detailScrolling = false
              mBinding.vConstraintLayout.setTouch(selectToScroll)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
            }
          }

        }
      })
    }
    mViewModel.categoriesLD.observe(this, Observer { status ->
      status?.let {
        // Only code 66 counts as success, and the cast then expects a CategoryPromotionBean. Any
        // other code shows the error view with a retry that reloads.
        if (it.code == 66) {
          categoryPromotionBean = it.data as CategoryPromotionBean
          mBinding.categorySortRv.visibility = View.VISIBLE
          mBinding.categorySortDetailRv.visibility = View.VISIBLE
          // Hides both the stub and its inflated root, whichever one exists.
          mBinding.viewstubNonet.viewStub?.visibility = View.GONE
          mBinding.viewstubNonet.root?.visibility = View.GONE
          initDatas(categoryPromotionBean)
        } else {
          showNetError { mViewModel.loadCategories() }
        }
      }
    })
    mViewModel.loadCategories()
  }

  /**
   * Null data leaves the lists as they are.
   */
  internal fun initDatas(data: CategoryPromotionBean?) {
    if (data == null) {
      return
    }
    if (mCategoryList == null) {
      mCategoryList = arrayListOf()
    } else {
      mCategoryList?.clear()
    }
    // The header is inflated once and reused on later reloads.
    if (mHeadView == null) {
      mHeadView = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_detail, null)
    }
    // The promotion grid, the header and the promotion impressions are set up only when there is
    // at least one promotion.
    if (data.promotion?.isNotEmpty() == true) {
      rvPromotionDetail = mHeadView?.findViewById(R.id.rvPromotionDetail)
      val promotionAdapter = CategoryPromotionAdapter(context, data.promotion)
      // 点击动作
      promotionAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
        detailPromotionClick(adapter.data?.get(position) as? PromotionBean, position)
      }
      rvPromotionDetail?.adapter = promotionAdapter
      GridLayoutManager(mContext, 2).apply {
        orientation = GridLayoutManager.VERTICAL
        // With 2 spans, a size of 1 is half a row and 2 a full row. A null promotion type falls
        // back to a full row.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int {
            return (rvPromotionDetail?.adapter as CategoryPromotionAdapter).getPromotionType(
                position) ?: 2
          }
        }
      }.let {
        rvPromotionDetail?.layoutManager = it
      }
      mDetailAdapter?.addHeaderView(mHeadView)
      // Reads the header height after its first layout and then removes the listener so this runs
      // once.
      mHeadView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          mHeadViewHight = mHeadView?.height
          //Use this removeOnGlobalLayoutListener method to remove client's listener after getting layout's height
          mHeadView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
      })
      detailPromotionImpression(data.promotion)
    }
    data.category?.let { t ->
      t.forEach {
        // The list was just emptied, so only the first CategorySoft is created selected.
        CategorySoft(CategorySoft.TYPE_CATEGORY, it).also { soft ->
          if (mCategoryList?.size == 0) {
            // 默认选中第一个
            soft.select.set(true)
          }
        }.also {
          mCategoryList?.add(it)
        }
      }
      softCategoryImpression(t)
    }
    // Both adapters are refreshed because they share the list that was just rebuilt.
    mSoftAdapter?.notifyDataSetChanged()
    mDetailAdapter?.notifyDataSetChanged()
  }


  /**
   * Sets select to true only at mCurrentSelect and to false everywhere else, so an index out of
   * range clears all items. It then scrolls the short list so that item is visible.
   */
  fun selectSoft() {
    mCategoryList?.apply {
      forEachIndexed { index, catetgorySort ->
        if (index == mCurrentSelect) {
          catetgorySort.select.set(true)
        } else {
          catetgorySort.select.set(false)
        }
      }
      mBinding.categorySortRv.smoothScrollToPosition(mCurrentSelect)
    }
  }

  // Scrolls the list so that the target item snaps to the top
  private fun RecyclerView.smoothMoveToPosition(position: Int) {
    val smoothScroller = TopSmoothScroller(this@CategoryFragmentV3.context)

    // The target is an adapter position, so callers include the header count.
    smoothScroller.targetPosition = position
    (layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
  }

  // 置顶下方设定的组件 promotion
  private fun detailPromotionImpression(promotions: List<PromotionBean>?) {
    // Null promotions send nothing. Null entries are skipped, but the index still counts, so for
    // [a, null, c] the positions 1 and 3 are reported.
    promotions?.let { list ->
      val impressions = arrayListOf<CommonImpressionItem?>()
      list.forEachIndexed { index, promotionBean ->
        promotionBean?.let {
          val item = CommonImpressionItem("${it.name}", "${it.url}", (index + 1).toString(), "activity_banners",
              "picture", "${it.nameEn}")
          impressions.add(item)
        }
      }
      TrackerUtils.commonImpression(AppCommon("categrory", "", ""), "category_promotions",
          "category_promotions", impressions)
    }
  }

  // 上方分组页面展示曝光
  private fun softCategoryImpression(categoryList: List<CategoryV2?>?) {
    // Null entries are not skipped; their string templates render as "null".
    val impressions = arrayListOf<CommonImpressionItem?>()
    categoryList?.let { list ->
      list.forEachIndexed { index, categoryV2 ->
        CommonImpressionItem("category/${categoryV2?.name}/r${categoryV2?.route_sn}", "${categoryV2?.picture}",
            (index + 1).toString(), "category", "picture",
            "${categoryV2?.name_en}").also {
          impressions.add(it)
        }
      }
      TrackerUtils.commonImpression(AppCommon("categrory", "", ""), "category_sorts",
          "category_sorts", impressions)
    }
  }

  // 下方分组页面展示曝光
  internal fun detailCategoryImpression(v2: CategoryV2?) {

    // A category without children sends no impression; the event name carries the category's name
    // and name_en.
    v2?.children?.let {
      val impressions = arrayListOf<CommonImpressionItem?>()
      it.forEachIndexed { index, categorySoft ->
        CommonImpressionItem("subcategory/${categorySoft?.name}/r${categorySoft?.route_sn}",
            "${categorySoft?.picture}", (index + 1).toString(), "subcategory", "picture",
            "${categorySoft?.name_en}").also {
          impressions.add(it)
        }
      }
      TrackerUtils.commonImpression(AppCommon("categrory", "", ""),
          "category_sorts/category/${v2.name}/${v2.name_en}", "category_sorts", impressions)
    }
  }

  // 分组详情上方的点击跳转
  private fun detailPromotionClick(data: PromotionBean?, pos: Int) {
    // Missing fields become empty strings, false or 0 before the data is routed.
    doClickJumpData(MiddleData(data?.title ?: "", data?.url ?: "", data?.active ?: false, "original",
        data?.href ?: "", "", "", 0))
    // The reported position is 1-based.
    TrackerUtils.commonClick(AppCommon("categrory", "", ""),
        CommonClick("activity_banners", "", "${data?.nameEn}",
            "category_promotions", "category_promotions", "${data?.name}", "picture",
            "${data?.url}", "${pos + 1}")
    )
  }

  private fun doClickJumpData(data: MiddleData?) {
    data?.let {
      // The MiddleData is converted with data2CommonData and handed to RouteManager to open.
      RouteManager.parseIntentHref(mContext, it.data2CommonData())
    }
  }

  /**
   * Hides both lists and shows the error view. The retry button runs f only when its context is a
   * BaseUI whose avoidDouleClick returns true, so in any other context it does nothing.
   */
  internal fun showNetError(f: () -> Unit) {
    mBinding.categorySortRv.visibility = View.GONE
    mBinding.categorySortDetailRv.visibility = View.GONE
    mBinding.viewstubNonet.viewStub?.visibility = View.VISIBLE
    mBinding.viewstubNonet.root?.visibility = View.VISIBLE
    // Setting the listener replaces the old one, so repeated errors do not stack retries.
    mBinding.viewstubNonet.root?.findViewById<Button>(R.id.neterror_btn)?.setOnClickListener {
      if ((it.context as? BaseUI<*>)?.avoidDouleClick(it) == true) {
        f()
      }
    }
  }


}
