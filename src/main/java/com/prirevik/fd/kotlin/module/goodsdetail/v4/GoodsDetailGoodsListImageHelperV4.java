/*
 * Shows a horizontal pager of goods pictures inside a goods-detail item binding, with one page per
 * goods in a list. A helper instance is stored as a tag on the item's root view, and the static
 * entry points look it up there, so the adapter, page listener and binding caches persist across
 * rebinding of the same view. Binding first fills in each goods' missing gallery images, then
 * builds or refreshes the adapter and moves to the current goods' page. Each page's pictures are
 * flattened across all color styles, with an optional leading empty slot for video, and each
 * style's index range is recorded in a shared static map; drawing, page-change and preload
 * handling are passed to the host callback. Barrage texts are turned into tip strings and posted
 * to the item's text switcher after a delay.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.GoodsDetailBarrage;
import com.prirevik.fd.bean.GoodsGallery;
import com.prirevik.fd.bean.StyleAttr;
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding;
import com.prirevik.fd.databinding.ItemGoodsPictureV4Binding;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.utils.NetUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.widget.FDHandleOwnRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GoodsDetailGoodsListImageHelperV4
{
	/**
	 * Upper bound on the pool of page bindings kept from destroyed pages; once the pool holds this
	 * many, further destroyed page views are not kept.
	 */
	private static final int MAX_CACHE_VIEW = 4;

	private List<Goods> mGoodsList = new ArrayList<>();
	private Goods mGoods;

	private ItemGoodsPictureV4Binding mBinding;

	private ArrayList<String> mTips = new ArrayList<>();
	/**
	 * Last barrage list given to loopShowGoodsInfoTips, compared by reference so passing the same
	 * list object again does not reschedule tips.
	 */
	private ArrayList<GoodsDetailBarrage> mBarrages = null;
	/**
	 * Page view last made primary by the pager, set in setPrimaryItem.
	 */
	private View mCurrentView;

	private BindingGoodsCallback mBindingGoodsCallback;
	/**
	 * Pool of bindings from destroyed pages; instantiateItem takes from it before inflating a new
	 * one.
	 */
	private List<GoodsDetailPictureViewBinding> mPictureBindingCaches = new ArrayList<>();
	private PagerAdapter mPagerAdapter;
	/**
	 * Static, so shared by every helper: maps "virtualGoodsId@styleId" to the {first, last} index
	 * of that style's pictures in the flattened gallery. Example: with a video slot, style 7 with
	 * 3 pictures then style 9 with 2 gives 7 -> {1,3} and 9 -> {4,5}.
	 */
	public static Map<String, Integer[]> styleFirstPositon = new HashMap<>();
	/**
	 * Every page binding inflated by this helper, in inflation order; updateStyles searches it for
	 * the page tagged with a given goods.
	 */
	private List<GoodsDetailPictureViewBinding> mAllPictureBindings = new ArrayList<>();

	private ValueAnimator mValueAnimator = new ValueAnimator();

	/**
	 * Last page index seen by the page listener; -1 until the first scroll callback, which uses
	 * that state to report the initial goods as changed.
	 */
	private int currentPosition = -1;

	/**
	 * Host hooks: onBindingCurrentGoods receives a page binding plus its flattened gallery, and
	 * getGoodsCurrentStyleId supplies the style id used as the map key for first-in goods.
	 */
	public interface BindingGoodsCallback
	{
		void onBindingCurrentGoods(GoodsDetailPictureViewBinding b, Goods goods, int currentStyle, ArrayList<GoodsGallery> styles);

		void onPageSelectedTruly(Goods goods);

		int getGoodsCurrentStyleId(Goods g);

		void onChangeGoods(int position, Goods goods);

		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		void onPreviewLoadGoods(int position);
	}

	/**
	 * Instances are created only by bindingHelper, which stores them on the root view tag.
	 */
	private GoodsDetailGoodsListImageHelperV4()
	{
		mValueAnimator.setDuration(100);
	}

	/**
	 * A null list becomes an empty one, and an empty list gets the single goods so the pager still
	 * has a page. The helper already tagged on the root is reused, so repeated binds of the same
	 * view share one adapter and listener.
	 */
	public static void bindingHelper(ItemGoodsPictureV4Binding b, ArrayList<Goods> goodsList, Goods goods, BindingGoodsCallback bindingGoodsCallback)
	{
		if (goodsList == null)
		{
			goodsList = new ArrayList<>();
		}
		if (goodsList.isEmpty() && goods != null)
		{
			goodsList.add(goods);
		}
		GoodsDetailGoodsListImageHelperV4 helper = null;
		Object tag = b.getRoot().getTag(R.id.view_bind_helper_tag);
		if (tag instanceof GoodsDetailGoodsListImageHelperV4)
		{
			helper = (GoodsDetailGoodsListImageHelperV4) tag;
		}
		else
		{
			helper = new GoodsDetailGoodsListImageHelperV4();
			b.getRoot().setTag(R.id.view_bind_helper_tag, helper);
		}
		// bindingAdapter reads the binding, context and goods that updateProperties stores, so
		// this order is required.
		helper.updateProperties(b, goodsList, goods, bindingGoodsCallback);
		helper.bindingAdapter();
	}

	/**
	 * Rebuilds the flattened gallery of one goods after its style changes, refreshing its entries
	 * in styleFirstPositon, and hands it to the callback with the first page binding tagged with
	 * that goods. Does nothing if the root has no helper.
	 */
	public static void updateStyles(ItemGoodsPictureV4Binding b, Goods goods, int styleId)
	{
		GoodsDetailGoodsListImageHelperV4 helper = getHelper(b);
		if (helper == null || helper.mGoodsList == null)
		{
			return;
		}
		if (helper.mGoodsList.isEmpty())
		{
			helper.mGoodsList.add(goods);
		}
		ArrayList<GoodsGallery> styles = new ArrayList<>();
		if (showVideo(goods))
		{
			styles.add(0, new GoodsGallery());
		}
		// First-in goods get only their thumbnail, after the video slot if any, with the range
		// {0,1} keyed by the passed style id.
		if (goods.isFirstIn())
		{
			styleFirstPositon.put(goods.getVirtual_goods_id() + "@" + styleId, new Integer[]{0, 1});
			GoodsGallery goodsGallery = new GoodsGallery(0, goods.getGoods_id(), "", "", "", goods.getGoods_thumb());
			styles.add(goodsGallery);
		}
		else if (!goods.getGoods_colors().isEmpty())
		{
			int start = 0;
			if (showVideo(goods))
			{
				start = 1;
			}
			for (StyleAttr styleAttr : goods.getGoods_colors())
			{
				styles.addAll(styleAttr.getGallery());
				int end = styleAttr.getGallery().size() + start - 1;
				styleFirstPositon.put(goods.getVirtual_goods_id() + "@" + styleAttr.getStyle_id(), new Integer[]{start, end});
				start += styleAttr.getGallery().size();
			}
		}
		// Pages are matched by the goods tag set in instantiateItem; with no callback nothing is
		// updated.
		for (GoodsDetailPictureViewBinding tempBinding : helper.mAllPictureBindings)
		{
			Object bindData = tempBinding.getRoot().getTag(R.id.view_bind_data_tag);
			if (helper.mBindingGoodsCallback != null && bindData instanceof Goods)
			{
				Goods bindG = (Goods) bindData;
				if (bindG.getVirtual_goods_id() == goods.getVirtual_goods_id())
				{
					helper.mBindingGoodsCallback.onBindingCurrentGoods(tempBinding, goods, styleId, styles);
					break;
				}
			}
		}
	}

	/**
	 * Turns a position inside one style's gallery into a position across all styles. Example:
	 * styles A(3), B(4), C(2), styleId B, newStylePosition 1 give otherSize 3, styleSize 4,
	 * totalSize 9, and the counter reads "5/9". An unknown styleId leaves styleSize 0 and
	 * otherSize equal to totalSize.
	 */
	public static void updateIndicatorForStyle(ItemGoodsPictureV4Binding b, Goods goods, int styleId, int newStylePosition)
	{
		int styleSize = 0;
		int otherSize = 0;
		int totalSize = 0;
		boolean found = false;
		if (goods.getGoods_colors() != null && !goods.getGoods_colors().isEmpty())
		{
			for (StyleAttr styleAttr : goods.getGoods_colors())
			{
				totalSize += styleAttr.getGallery().size();
				// otherSize sums the galleries of the styles before styleId. Together with the
				// position within the style it is passed on as the start number.
				if (styleAttr.getStyle_id() != styleId)
				{
					if (!found)
					{
						otherSize += styleAttr.getGallery().size();
					}
					continue;
				}
				found = true;
				styleSize = styleAttr.getGallery() == null ? 0 : styleAttr.getGallery().size();
			}
		}
		updateIndicator(b, goods, styleSize, newStylePosition, otherSize + newStylePosition, totalSize);
	}

	/**
	 * startNumber is zero-based and is shown one-based as "n/total"; when totalNumber is 0 the
	 * counter text and its visibility are left as they were.
	 */
	public static void updateIndicator(ItemGoodsPictureV4Binding b, Goods goods, int unitSize, int newPosition, int startNumber, int totalNumber)
	{
		if (unitSize <= 1)
		{
			b.pictureIndicatorLayout.setVisibility(View.GONE);
		}
		else
		{
			b.pictureIndicatorLayout.setVisibility(View.VISIBLE);
			b.pictureIndicatorLayout.setIndicatorCount(unitSize);
			b.pictureIndicatorLayout.onPageSelected(newPosition);
		}
		b.pictureIndicatorLayout.setVisibility(View.GONE);//remove

		if (totalNumber > 0)
		{
			if (showVideo(goods))
			{
				updateBottomText(b, startNumber + 1, totalNumber);
			}
			else
			{
				updateBottomText(b, startNumber + 1, totalNumber);
			}
			b.tvCurrentAndMax.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Example: 5 and 9 give the text "5/9".
	 */
	public static void updateBottomText(ItemGoodsPictureV4Binding b, int newPosition, int totalNumber)
	{
		b.tvCurrentAndMax.setText(newPosition + "/" + totalNumber);
	}

	/**
	 * Returns before storing anything if the list or goods is null. Otherwise it stores binding,
	 * context, callback, list and goods, completes the goods' galleries, puts the passed goods
	 * object into the list slot with the same virtual id so its page shows this data, and resets
	 * the counter.
	 */
	private void updateProperties(ItemGoodsPictureV4Binding b, ArrayList<Goods> goodsList, Goods goods, BindingGoodsCallback bindingGoodsCallback)
	{
		if (goodsList == null || goods == null)
		{
			return;
		}
		mBinding = b;
		mContext = b.getRoot().getContext();

		mBinding.tvToast.setTime(4);
		// The factory inflates tip rows with mContext, which is set just above.
		mBinding.tvToast.setFactory(new TextSwitcherFactory());

		mBindingGoodsCallback = bindingGoodsCallback;
		mGoodsList = goodsList;
		mGoods = goods;

		// This local index only serves the replacement below; the listener's currentPosition field
		// is not touched.
		int currentPosition = findCurrentPosition(mGoodsList, mGoods);

		// Runs before the count below, which relies on goods_colors being non-empty and each
		// gallery non-null once the goods has been initialized.
		GoodsDetailGoodsListImageHelperV4.initCurrentGoodsStyle(goods);

		if (currentPosition >= 0)
		{
			mGoodsList.set(currentPosition, goods);
		}

		ArrayList<StyleAttr> colors = goods.getGoods_colors();
		// The counter starts at the first picture of the first style over the total of all styles;
		// styles with 3 and 4 pictures give "1/7".
		int currentCounts = 0, maxCounts = 0;
		// first in. 只取第一个显示数量
		if (colors != null && !goods.getGoods_colors().isEmpty())
		{
			List<GoodsGallery> gallery = goods.getGoods_colors().get(0).getGallery();
			currentCounts = gallery != null ? gallery.size() : 0;
			for (int i = 0; i < goods.getGoods_colors().size(); i++)
			{
				StyleAttr borderAttr = goods.getGoods_colors().get(i);
				ArrayList<GoodsGallery> borderGallery = borderAttr.getGallery();
				maxCounts += borderGallery.size();
			}

		}
		updateIndicator(b, goods, currentCounts, 0, 0, maxCounts);
	}

	/**
	 * After wiring or refreshing the adapter, moves the pager to the index of mGoods and asks the
	 * callback to preload that index; if mGoods is not in the list the index passed is -1.
	 */
	private void bindingAdapter()
	{
		// The adapter and listener are created once per helper. Later binds notify the adapter of
		// the replaced list and reposition the pager.
		if (mPagerAdapter == null)
		{
			mPagerAdapter = new PagerAdapter()
			{
				@Override
				public int getCount()
				{
					return mGoodsList == null ? 0 : mGoodsList.size();
				}

				@Override
				public Object instantiateItem(ViewGroup container, int position)
				{
					final GoodsDetailPictureViewBinding dataBinding;
					// A pooled binding is reused when available; only freshly inflated bindings
					// are added to mAllPictureBindings.
					if (mPictureBindingCaches.size() == 0)
					{
						dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.goods_detail_picture_view, null, false);
						mAllPictureBindings.add(dataBinding);
					}
					else
					{
						dataBinding = mPictureBindingCaches.remove(0);
					}
					container.addView(dataBinding.getRoot());
					// This goods tag is how updateStyles later finds the page showing a given
					// goods.
					dataBinding.getRoot().setTag(R.id.view_bind_data_tag, mGoodsList.get(position));
					bindingCurrentPictures(dataBinding, mGoodsList.get(position));
					return dataBinding.getRoot();
				}

				@Override
				public void destroyItem(ViewGroup container, int position, Object object)
				{
					if (mPictureBindingCaches.size() < MAX_CACHE_VIEW)
					{
						GoodsDetailPictureViewBinding dataBinding = (GoodsDetailPictureViewBinding) ((View) object).getTag(R.id.dataBinding);
						mPictureBindingCaches.add(dataBinding);
					}
					container.removeView((View) object);
				}

				@Override
				public void setPrimaryItem(ViewGroup container, int position, Object object)
				{
					mCurrentView = (View) object;
					super.setPrimaryItem(container, position, object);
				}

				@Override
				public int getItemPosition(Object object)
				{
					//如果使用！=POSITION_UNCHANGED，即使数据没有发生改变，它走instantiateItem仍会重新renderer views.
					return POSITION_NONE;
				}

				@Override
				public boolean isViewFromObject(View view, Object object)
				{
					return view == object;
				}
			};
			// Keeps one page alive on each side of the current one.
			mBinding.vpContent.setOffscreenPageLimit(1);
			mBinding.vpContent.setAdapter(mPagerAdapter);
			mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
			{
				boolean isOldPosition = false;

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
				{
					// Any exception, such as an index outside the list, is swallowed and the
					// position is then not updated.
					try
					{
						// On the first scroll callback after attaching, no page has been recorded
						// yet, so the page is reported as the changed goods and preloaded here.
						if (currentPosition == -1)
						{
							if (mBindingGoodsCallback != null)
							{
								mBindingGoodsCallback.onChangeGoods(position, mGoodsList.get(position));
								mBindingGoodsCallback.onPreviewLoadGoods(position);
							}
						}
						if (mBindingGoodsCallback != null)
						{
							mBindingGoodsCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
						}
						currentPosition = position;
					}
					catch (Exception ignored)
					{
					}

				}

				@Override
				public void onPageSelected(int position)
				{
					// The list lookups and the cast of mContext to GoodsDetailActivityV4 are
					// inside the try, so any exception skips both tracking and the callbacks.
					try
					{
						isOldPosition = currentPosition == position;
						L.d("GoodsDetail", "instantiateItem currentPosition=" + currentPosition);
						L.d("GoodsDetail", "instantiateItem position=" + position);
						currentPosition = position;
						// Tracking thumbnail: the first goods_thumbs entry passed through
						// UrlUtil.refactorUrl, else goods_thumb as is, else empty.
						String thumb = "";
						if ((mGoodsList.get(position).getGoods_thumbs() != null) && (mGoodsList.get(position).getGoods_thumbs().size() > 0))
						{
							thumb = UrlUtil.refactorUrl(mGoodsList.get(position).getGoods_thumbs().get(0));
						}
						else if (!TextUtils.isEmpty(mGoodsList.get(position).getGoods_thumb()))
						{
							thumb = mGoodsList.get(position).getGoods_thumb();
						}
						// The click id joins the session id and the virtual goods id with one
						// backslash character, the literal being escaped; the position is sent as
						// text.
						TrackerUtils.INSTANCE.commonClick(
								new AppCommon("product", ((GoodsDetailActivityV4) mContext).getScreenReferrer(), ((GoodsDetailActivityV4) mContext).uri()),
								new CommonClick("switch_goods", "", "", "picture", "picture", TrackerUtils.INSTANCE.getSessionId() + "\\" + mGoodsList.get(position).getVirtual_goods_id(), "button", thumb, position + "")
						);

						if (mBindingGoodsCallback != null)
						{
							mBindingGoodsCallback.onChangeGoods(position, mGoodsList.get(position));
							mBindingGoodsCallback.onPreviewLoadGoods(position);
						}
					}
					catch (Exception ignored)
					{
					}
				}

				@Override
				public void onPageScrollStateChanged(int state)
				{
					L.d("GoodsDetail", "onPageScrollStateChanged   " + state);
					// The settled goods is reported as truly selected only when scrolling goes
					// idle with a known page, so pages merely passed during a fling are not
					// reported here.
					if (state == ViewPager.SCROLL_STATE_IDLE)
					{
						if (currentPosition != -1)
						{
							if (mBindingGoodsCallback != null)
							{
								mBindingGoodsCallback.onPageSelectedTruly(mGoodsList.get(currentPosition));
							}
						}
					}
				}
			});
		}
		else
		{
			// Because getItemPosition returns POSITION_NONE, this drops and re-creates every page
			// the pager currently holds.
			mPagerAdapter.notifyDataSetChanged();
		}
		// Shadows the field, which keeps tracking the listener's last page.
		int currentPosition = findCurrentPosition(mGoodsList, mGoods);
		mBinding.vpContent.setCurrentItem(currentPosition);
		if (mBindingGoodsCallback != null)
		{
			mBindingGoodsCallback.onPreviewLoadGoods(currentPosition);
		}
	}

	public static void scrollCurrentGoods2Top(ItemGoodsPictureV4Binding b, Goods targetGoods)
	{
		GoodsDetailGoodsListImageHelperV4 helper = getHelper(b);
		if (helper == null)
		{
			return;
		}
		boolean rv = helper.mCurrentView instanceof FDHandleOwnRecyclerView;
		int targetPosition = helper.mBinding.vpContent.getCurrentItem();
		if (targetPosition >= 0 && targetPosition < helper.mAllPictureBindings.size())
		{
			GoodsDetailPictureViewBinding currentViewBinding = helper.mAllPictureBindings.get(targetPosition);
			Object tag = currentViewBinding.getRoot().getTag(R.id.view_bind_helper_tag);
		}
	}

	/**
	 * Linear search by virtual goods id; returns the first match or -1.
	 */
	private int findCurrentPosition(List<Goods> goodsList, Goods g)
	{
		for (int i = 0; i < goodsList.size(); i++)
		{
			Goods gTemp = goodsList.get(i);
			if (gTemp.getVirtual_goods_id() == g.getVirtual_goods_id())
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Same flattening as updateStyles, for a page being instantiated; the style id comes from the
	 * callback, or -1 without one, and is only used as the key for first-in goods.
	 */
	private void bindingCurrentPictures(GoodsDetailPictureViewBinding b, Goods currentGoods)
	{
		if (currentGoods == null)
		{
			return;
		}
		// A null color list is replaced so the isEmpty check below can run.
		if (currentGoods.getGoods_colors() == null)
		{
			currentGoods.setGoods_colors(new ArrayList<StyleAttr>());
		}
		ArrayList<GoodsGallery> styles = new ArrayList<>();
		int goodsCurrentStyle = -1;
		if (mBindingGoodsCallback != null)
		{
			goodsCurrentStyle = mBindingGoodsCallback.getGoodsCurrentStyleId(currentGoods);
		}
		if (showVideo(currentGoods))
		{
			styles.add(0, new GoodsGallery());
		}
		if (currentGoods.isFirstIn())
		{
			styleFirstPositon.put(currentGoods.getVirtual_goods_id() + "@" + goodsCurrentStyle, new Integer[]{0, 1});
			GoodsGallery goodsGallery = new GoodsGallery(0, currentGoods.getGoods_id(), "", "", "", currentGoods.getGoods_thumb());
			styles.add(goodsGallery);
		}
		else if (!currentGoods.getGoods_colors().isEmpty())
		{
			int start = 0;
			if (showVideo(currentGoods))
			{
				start = 1;
			}
			for (StyleAttr styleAttr : currentGoods.getGoods_colors())
			{
				styles.addAll(styleAttr.getGallery());
				int end = styleAttr.getGallery().size() + start - 1;
				styleFirstPositon.put(currentGoods.getVirtual_goods_id() + "@" + styleAttr.getStyle_id(), new Integer[]{start, end});
				start += styleAttr.getGallery().size();
			}
		}
		if (mBindingGoodsCallback != null)
		{
			mBindingGoodsCallback.onBindingCurrentGoods(b, currentGoods, goodsCurrentStyle, styles);
		}
	}


	/**
	 * Set from the item root in updateProperties; used to inflate pages and tip rows and cast to
	 * the activity for tracking.
	 */
	private Context mContext;

	/**
	 * 补全商品各颜色的图片列表，只执行一次
	 */
	public static void initCurrentGoodsStyle(Goods currentGoods)
	{
		if (currentGoods.isInitForPicture())
		{
			return;
		}
		if (currentGoods.getGoods_colors() == null)
		{
			currentGoods.setGoods_colors(new ArrayList<StyleAttr>());
		}

		ArrayList<StyleAttr> styles = currentGoods.getGoods_colors();

		if (styles.isEmpty())
		{
			styles.add(new StyleAttr(-1, "", "", null, null, null, null, false));
		}
		for (StyleAttr style : styles)
		{
			if (style.getGallery() == null)
			{
				style.setGallery(new ArrayList<GoodsGallery>());
			}
			ArrayList<GoodsGallery> gallery = style.getGallery();
			for (GoodsGallery myPicture : gallery)
			{
				if (TextUtils.isEmpty(myPicture.getImg_full_url()))
				{
					if (!TextUtils.isEmpty(currentGoods.getGoods_thumb()))
					{
						myPicture.setImg_full_url(currentGoods.getGoods_thumb());
					}
					else if (currentGoods.getGoods_thumbs() != null && currentGoods.getGoods_thumbs().size() > 0)
					{
						myPicture.setImg_full_url(currentGoods.getGoods_thumbs().get(0));
					}
				}
			}
			if (gallery.isEmpty())
			{
				ArrayList<GoodsGallery> temp = new ArrayList<>();
				if (currentGoods.getGoods_thumbs() != null && currentGoods.getGoods_thumbs().size() > 0)
				{
					for (String thumb : currentGoods.getGoods_thumbs())
					{
						GoodsGallery g2 = new GoodsGallery(0, currentGoods.getGoods_id(), "", "", "", thumb);
						temp.add(g2);
					}
				}
				else
				{
					GoodsGallery g2 = new GoodsGallery(0, currentGoods.getGoods_id(), "", "", "", currentGoods.getGoods_thumb() == null ? "" : currentGoods.getGoods_thumb());
					temp.add(g2);
				}
				gallery.addAll(temp);
			}
		}
		currentGoods.setInitForPicture(true);
	}

	/**
	 * Replaces the first entry with a matching virtual id; the list is unchanged when none
	 * matches.
	 */
	public static void replaceGoodsInfo(List<Goods> goodsList, Goods newGoods)
	{
		for (int i = 0; i < goodsList.size(); i++)
		{
			Goods g = goodsList.get(i);
			if (g.getVirtual_goods_id() == newGoods.getVirtual_goods_id())
			{
				goodsList.set(i, newGoods);
				break;
			}
		}
	}

	/**
	 * Returns null for a null binding or a root without a helper tag, and every static caller
	 * checks for that.
	 */
	private static GoodsDetailGoodsListImageHelperV4 getHelper(ItemGoodsPictureV4Binding b)
	{
		GoodsDetailGoodsListImageHelperV4 helper = null;
		if (b != null)
		{
			Object tag = b.getRoot().getTag(R.id.view_bind_helper_tag);
			if (tag instanceof GoodsDetailGoodsListImageHelperV4)
			{
				helper = (GoodsDetailGoodsListImageHelperV4) tag;
			}
		}
		return helper;
	}

	/**
	 * The switcher is stopped and reset on every call, but tips are rebuilt only for a different
	 * list object. Any pending tip task is removed first, so only the latest list posts.
	 * Placeholders are filled per barrage name: "view" uses a random 3 to 8; "favorite" parses
	 * favorite_count (0 on failure, negatives become 0), turns values under 10 into 2*count plus 1
	 * to 9 (4 gives 9 to 17) and shows values above 999 as "999+"; "sales" uses 1 to 9 for
	 * #number# and 1 to 7 for #time#.
	 */
	public static void loopShowGoodsInfoTips(ItemGoodsPictureV4Binding b, Goods goods, ArrayList<GoodsDetailBarrage> barrages)
	{
		GoodsDetailGoodsListImageHelperV4 helper = getHelper(b);
		if (helper == null)
		{
			return;
		}
		b.tvToast.stop();
		b.tvToast.reset();
		if (helper.mBarrages == barrages)
		{
			return;
		}
		helper.mBarrages = barrages;
		DispatcherManager.get().removeCallbackFromMainThread(helper.mTipsTask);
		ArrayList<String> tips = new ArrayList<>();
		int triggerSeconds = 0;
		if (barrages != null && !barrages.isEmpty())
		{
			for (GoodsDetailBarrage barrage : barrages)
			{
				if (barrage.getText() != null)
				{
					if (TextUtils.equals("view", barrage.getName()))
					{
						int numbers = new Random().nextInt(6) + 3;
						tips.add(barrage.getText().replace("#number#", "" + numbers));
						if (barrage.getTriggerSecond() != null)
						{
							// The delay comes only from the last "view" barrage; with none it
							// stays 0 and showGoodsInfoTips drops the tips.
							triggerSeconds = barrage.getTriggerSecond();
						}
						else
						{
							triggerSeconds = 0;
						}
					}
					else if (TextUtils.equals("favorite", barrage.getName()))
					{
						int count = StringExtensionsKt.parse2Int(goods.getFavorite_count(), 0);
						if (count < 0)
						{
							count = 0;
						}
						if (count < 10)
						{
							count = count * 2 + new Random().nextInt(9) + 1;
						}
						if (count > 999)
						{
							tips.add(barrage.getText().replace("#number#", "999+"));
						}
						else
						{
							tips.add(barrage.getText().replace("#number#", "" + count));
						}
					}
					else if (TextUtils.equals("sales", barrage.getName()))
					{
						int sales = new Random().nextInt(9) + 1;
						int time = new Random().nextInt(7) + 1;
						String replace = barrage.getText().replace("#number#", "" + sales).replace("#time#", "" + time);
						tips.add(replace);
					}
				}
			}
			helper.showGoodsInfoTips(tips, triggerSeconds);
		}
	}

	/**
	 * A non-positive delay returns without touching mTips. Otherwise mTips is replaced and
	 * mTipsTask is posted after triggerSeconds * 1000 ms, so 5 gives 5000 ms.
	 */
	private void showGoodsInfoTips(ArrayList<String> tips, int triggerSeconds)
	{
		if (triggerSeconds <= 0)
		{
			return;
		}
		mTips.clear();
		mTips.addAll(tips);
		DispatcherManager.get().postToMainThread(mTipsTask, triggerSeconds * 1000);
	}

	/**
	 * One shared instance, so removeCallbackFromMainThread can cancel it; it reads mTips when it
	 * runs, not when posted.
	 */
	private Runnable mTipsTask = new Runnable()
	{
		@Override
		public void run()
		{
			if (mBinding != null)
			{
				mBinding.tvToast.updateDatas(mTips);
			}
		}
	};


	/**
	 * True only when the goods has a video URL and NetUtil reports network state 4 or 1; because
	 * it is checked at each call, the video slot and with it every style range can shift by one
	 * between calls.
	 */
	public static boolean showVideo(Goods goods)
	{
		if (!TextUtils.isEmpty(goods.getVideo()))
		{
			int networkState = NetUtil.getNetworkState(FDApplication.instance);
			return networkState == 4 || networkState == 1;
		}
		return false;
	}

	/**
	 * Inflates one tip row for each child the switcher requests, or returns null while no context
	 * is set.
	 */
	private class TextSwitcherFactory implements ViewSwitcher.ViewFactory
	{
		public View makeView()
		{
			if (mContext == null)
			{
				return null;
			}
			return LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_tips_layout, null);
		}
	}
}
