/*
 * Shows a goods detail gallery as a horizontal, one-page-at-a-time RecyclerView, where row 0 may
 * be a video and every other row is a picture, and reports position, load and scroll events to a
 * callback. bindingHelper finds or creates one helper stored in the binding root's tag. It then
 * updates that helper's data, sets up the layout manager, adapter, snap helper and a Glide
 * preloader, in that order. A fling updates mPicturePosition, toggles the view's vertical scroll
 * interception, records a tracking event, refreshes the video/pictures indicator icons, and pauses
 * or resumes the video when leaving or returning to row 0. The adapter's video callbacks, the snap
 * helper and the public pause/resume/release methods all share goodDetailVideo and isPlaying.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.CommonClick;
import com.prirevik.fd.bean.CommonClickWithTag;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.GoodsGallery;
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding;
import com.prirevik.fd.databinding.ItemGoodsPictureV4Binding;
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter;
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper;
import com.prirevik.fd.third.glide.GlideApp;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.video.fdvideoplayer.FDGoodDetailVideo;
import com.prirevik.fd.video.fdvideoplayer.VideoSampleCallBackListener;
import com.prirevik.fd.video.utils.FDVideoPlayerUtils;
import com.prirevik.fd.video.utils.VideoPauseResumeManagerFix;
import com.prirevik.fd.widget.FDHandleOwnRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 对详情页的图片显示的处理
 */
public class GoodsDetailCurrentImageHelperV4 {
    /**
     * Taken from the binding root in updateProperties; instanceof checks against
     * GoodsDetailActivityV4 decide whether tracking and model lookups run.
     */
    private Context mContext;
    private Goods mGoods;
    //适示当前图片位置
    private int mPicturePosition;
    /**
     * The list last passed to updateProperties, compared by reference there; it is never null once
     * updateProperties has run with a new list.
     */
    private List<GoodsGallery> mDatas = null;
    /**
     * Fixed size used only by the preloader; the on-screen size comes from resizeView instead.
     */
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Kept so clear() can remove the previous preloader before bindPreloader adds a new one.
     */
    private RecyclerViewPreloader<GoodsGallery> mPreloader;
    private GoodsDetailPictureViewBinding mBinding;
    private RecyclerView mRecyclerView;
    /**
     * getLayoutResId compares against the literal 0, so this constant and that check must stay
     * equal.
     */
    private static final int TYPE_ITEM_VIDEO = 0;//视频
    private static final int TYPE_ITEM_PICTURE = 1;//图片

    /**
     * Set when the video row is bound and cleared by releaseVideo; while it is null, pauseVideo
     * and resumeVideo do nothing.
     */
    private FDGoodDetailVideo goodDetailVideo;

    // 判断视频是否播放
    private boolean isPlaying = false;

    /**
     * Returns the helper tagged on the binding root, which may be a different object from this
     * one, so callers must use the return value. updateProperties has to run first because it sets
     * mContext and mDatas, which the adapter and preloader read.
     */
    public GoodsDetailCurrentImageHelperV4 bindingHelper(GoodsDetailPictureViewBinding binding, Goods goods,
                                                       ArrayList<GoodsGallery> galleries,
                                                       int viewWidth, int viewHeight, int picturePosition, CurrentImageBindingCallback callback) {
        // The root view's tag ties one helper to each binding, so rebinding the same view reuses
        // its state instead of stacking listeners.
        Object bindHelper = binding.getRoot().getTag(R.id.view_bind_helper_tag);
        GoodsDetailCurrentImageHelperV4 goodsDetailCurrentImageHelper;
        if (bindHelper instanceof GoodsDetailCurrentImageHelperV4) {
            goodsDetailCurrentImageHelper = (GoodsDetailCurrentImageHelperV4) bindHelper;
        } else {
            goodsDetailCurrentImageHelper = new GoodsDetailCurrentImageHelperV4();
            binding.getRoot().setTag(R.id.view_bind_helper_tag, goodsDetailCurrentImageHelper);
        }
        this.mRecyclerView = binding.pictureRv;
        this.mLoadCallback = callback;
        goodsDetailCurrentImageHelper.mLoadCallback = callback;
        goodsDetailCurrentImageHelper.mGoods = goods;
        goodsDetailCurrentImageHelper.mRecyclerView = binding.pictureRv;
        goodsDetailCurrentImageHelper.updateProperties(binding, viewWidth, viewHeight, galleries);
        this.mPicturePosition = picturePosition;
        // Assigned after updateProperties because that call resets the position to 0 whenever the
        // list instance changes.
        goodsDetailCurrentImageHelper.mPicturePosition = picturePosition;
        // On the first bind, bindingAdapter replaces this vertical manager with a horizontal one.
        goodsDetailCurrentImageHelper.initLayoutManager(binding.pictureRv);
        goodsDetailCurrentImageHelper.setRecyclerViewScrollProperty(binding.pictureRv, galleries);
        goodsDetailCurrentImageHelper.bindingAdapter(binding.pictureRv, picturePosition, galleries);
        // bindPreloader removes the earlier preloader first, so repeated binds keep only one
        // preload scroll listener.
        goodsDetailCurrentImageHelper.bindPreloader();
        return goodsDetailCurrentImageHelper;
    }

    /**
     * The new position is always stored, but the callback is notified and the view scrolled only
     * when a callback is set.
     */
    public void setCurrentPosition(Goods goods, int currentPosition) {
        this.mPicturePosition = currentPosition;

        if (mLoadCallback != null) {
            mLoadCallback.onImagePositionChange(goods, mPicturePosition);
            mRecyclerView.scrollToPosition(mPicturePosition);
        }
    }

    /**
     * Installs a vertical LinearLayoutManager only when the view has no layout manager; an
     * existing manager is kept.
     */
    private void initLayoutManager(final RecyclerView layout) {
        if (layout.getLayoutManager() == null) {
            layout.setLayoutManager(new LinearLayoutManager(layout.getContext(),
                    LinearLayoutManager.VERTICAL, false));
        }
    }

    /**
     * If an adapter already exists, it gets the new list. Otherwise an adapter, layout manager,
     * snap helper and scroll listener are created. Each branch may shift the start position
     * between the video row and the first picture, based on whether the user has picked a colour.
     */
    private void bindingAdapter(final RecyclerView rv, int picturePosition, ArrayList<GoodsGallery> galleries) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter instanceof RecyclerAdapter) {
            RecyclerAdapter recyclerAdapter = (RecyclerAdapter) adapter;
            recyclerAdapter.replaceAll(galleries);
            // Example: a request for row 1 with a video shown and no colour picked by the user
            // becomes row 0, so the video shows first.
            if (picturePosition == 1 && GoodsDetailGoodsListImageHelperV4.showVideo(mGoods)) {//显示视频
                if (mContext instanceof GoodsDetailActivityV4) {
                    GoodsDetailModelV4 model = ((GoodsDetailActivityV4) mContext).getMModel();
                    if (model != null && !model.isUserClickColor()) {
                        picturePosition = 0;
                    }
                }
            }
            rv.scrollToPosition(picturePosition);
            // Runs after the scroll so the indicator icons match the row now shown.
            refreshRivImgs(picturePosition);
        } else {
            rv.setAdapter(new RecyclerAdapter<GoodsGallery>(mContext, galleries,
                    new int[]{R.layout.item_goods_video_v5, R.layout.item_goods_picture_detail}){

                @Override
                public int getItemViewType(int position) {
                    // Only row 0 can be the video. The gallery entry at index 0 is still handed to
                    // the video row, whose convert branch does not read it.
                    if (position == 0) {//显示视频
                        return GoodsDetailGoodsListImageHelperV4.showVideo(mGoods) ? TYPE_ITEM_VIDEO : TYPE_ITEM_PICTURE;
                    } else {
                        return TYPE_ITEM_PICTURE;
                    }
                }

                @Override
                public int getLayoutResId(int viewType) {
                    if (viewType == 0) {
                        return R.layout.item_goods_video_v5;
                    } else {
                        return R.layout.item_goods_picture_detail;
                    }
                }

                @Override
                protected void convert(final RecyclerAdapterHelper helper, GoodsGallery item) {
                    if (helper.getItemViewType() != TYPE_ITEM_VIDEO) {
                        GoodsGallery gallery = item;
                        // The tag holds the URL last loaded into this view; it starts as an empty
                        // string, so toString works and any real URL counts as different.
                        Object tag = helper.getView(R.id.picture_detail_iv).getTag();
                        if (tag == null) {
                            tag = "";
                            helper.getView(R.id.picture_detail_iv).setTag(tag);
                        }
                        // The view is resized on every bind, even when its URL is unchanged.
                        IvViewSize ivViewSize = resizeView(helper.getView(R.id.picture_detail_iv));
                        // The image is reloaded and the background repainted only when the URL
                        // differs, so rebinding a row with the same image costs nothing.
                        if (!TextUtils.equals(tag.toString(), gallery.getImg_full_url())) {
                            reDrawBackground(helper.getView(R.id.picture_detail_container));
                            loadImage2Target((ImageView) helper.getView(R.id.picture_detail_iv), gallery.getImg_full_url(), ivViewSize);
                            // Set right after the async load starts; onResourceReady checks this
                            // tag, so a recycled view that has moved on to another URL ignores the
                            // older result.
                            helper.getView(R.id.picture_detail_iv).setTag(gallery.getImg_full_url());
                        }
                    } else {
                        // The last bound video view is stored in the shared field that the pause,
                        // resume and release methods use.
                        goodDetailVideo = (FDGoodDetailVideo) helper.getView(R.id.goodVideo);
                        FDVideoPlayerUtils.imp().bindGoodVideo(mContext, goodDetailVideo, helper.getView(com.facebook.R.id.progress_bar), UrlUtil.refactorUrl(mGoods.getVideo()), new VideoSampleCallBackListener() {

                            @Override
                            public void onClickStartIcon(String url, Object... objects) {
                                super.onClickStartIcon(url, objects);
                                if (mContext instanceof GoodsDetailActivityV4) {
                                    // Records the play-button click only when the context is the
                                    // detail activity.
                                    TrackerUtils.INSTANCE.commonClick(new AppCommon("product", ((GoodsDetailActivityV4) mContext).getScreenReferrer(), ((GoodsDetailActivityV4) mContext).uri()),
                                            new CommonClickWithTag("play_video", "",
                                                    null,
                                                    "video", "video",
                                                    "", "button",
                                                    null,
                                                    "1", mGoods.getPicture_group(), mGoods.getPicture_batch()));
                                }
                            }

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // Marks the video as playing and hides its thumbnail 300 ms later
                                // on the main thread. The inner null check covers releaseVideo
                                // running during that delay.
                                if (mContext instanceof GoodsDetailActivityV4 && goodDetailVideo != null) {
                                    isPlaying = true;
                                    DispatcherManager.get().postToMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (goodDetailVideo != null) {
                                                goodDetailVideo.changeUiThumbImageGone();
                                            }
                                        }
                                    }, 300L);
                                }
                            }
                        });
                    }
                }

            });
            // Horizontal orientation replaces whichever layout manager initLayoutManager
            // installed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rv.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(layoutManager);
            // The view must be an FDHandleOwnRecyclerView for this cast to succeed.
            bindingSnapHelper((FDHandleOwnRecyclerView) rv);

            // Only scroll-state changes are forwarded; onScrolled just calls super.
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (mLoadCallback != null) {
                        mLoadCallback.onScrollStateChange(mGoods, newState);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            // Example: with a video shown and a colour already picked by the user, a request for
            // row 0 becomes row 1, the first picture.
            if (picturePosition == 0 && GoodsDetailGoodsListImageHelperV4.showVideo(mGoods)) {//显示视频
                if (mContext instanceof GoodsDetailActivityV4) {
                    GoodsDetailModelV4 model = ((GoodsDetailActivityV4) mContext).getMModel();
                    if (model != null && model.isUserClickColor()) {
                        picturePosition = 1;
                    }
                }
            }
            refreshRivImgs(picturePosition);
            rv.scrollToPosition(picturePosition);
        }
    }

    //重置图片显示的位置为第一张
    public void resetPicturePosition(FDHandleOwnRecyclerView rv) {
        // Example with five images: up-scroll interception becomes true because 0 is not the last
        // index, and down becomes false at row 0; with one image both are false. The view is not
        // scrolled here; only the callback is told.
        mPicturePosition = 0;
        rv.setInterceptScrollVerticalUp(mPicturePosition == mDatas.size() - 1 ? false : true);
        rv.setInterceptScrollVerticalDown(mPicturePosition == 0 ? false : true);
        if (mLoadCallback != null) {
            mLoadCallback.onImagePositionChange(mGoods, mPicturePosition);
        }
    }

    /**
     * Set in bindingHelper; every caller checks it for null before use.
     */
    private CurrentImageBindingCallback mLoadCallback;

    /**
     * Lets the owner follow page changes, finished image loads and scroll states for the gallery
     * of one goods item.
     */
    public interface CurrentImageBindingCallback {
        /**
         * 交给外部去改变当前页面的position
         *
         * @param currentPosition
         */
        void onImagePositionChange(Goods goods, int currentPosition);

        /**
         * 某张图片完成加载
         */
        void onLoadFinished(Goods goods);

        /**
         * RecyclerView滑动状态监听
         *
         * @param goods
         * @param newState
         */
        void onScrollStateChange(Goods goods, int newState);
    }

    /**
     * Width and height pair that resizeView returns and loadImage2Target passes to Glide's
     * override.
     */
    public class IvViewSize {
        private int viewHeight;
        private int viewWidth;

        public IvViewSize(int viewWidth, int viewHeight) {
            this.viewHeight = viewHeight;
            this.viewWidth = viewWidth;
        }

        public int getViewHeight() {
            return viewHeight;
        }

        public void setViewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
        }

        public int getViewWidth() {
            return viewWidth;
        }

        public void setViewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
        }
    }

    /**
     * 重新设置图片展示成Image_View的大小
     */
    private IvViewSize resizeView(View view) {
        // Width is always the screen width. Height equals the width for shoes and the px_1381
        // dimension otherwise, e.g. a 1080-pixel-wide screen showing shoes gives 1080 by 1080.
        int viewWidth = CommonUtil.getScreenWidth(mContext);
        int viewHeight;
        if (mGoods.isShoe()) {
            viewHeight = viewWidth;//图片长宽相等
        } else {
            viewHeight = (int) CommonUtil.getDimension(R.dimen.px_1381);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Layout params are reapplied only when the height differs, which avoids a layout request
        // on every bind.
        if (lp != null && lp.height != viewHeight) {
            lp.height = viewHeight;
            view.setLayoutParams(lp);
        }
        return new IvViewSize(viewWidth, viewHeight);
    }

    /**
     * 重绘背景
     */
    private void reDrawBackground(View view) {
        // Shoes get the f6f6f6 colour and other goods a transparent background. A new background
        // is set only when the current one is not already a ColorDrawable of that colour.
        boolean isShoes = mGoods.isShoe();
        Drawable backgroundDra = view.getBackground();
        if (isShoes) {
            if (!(backgroundDra instanceof ColorDrawable)
                    || (backgroundDra instanceof ColorDrawable
                    && ((ColorDrawable) backgroundDra).getColor() != CommonUtil.getColor(R.color.color_f6f6f6))) {
                view.setBackgroundColor(CommonUtil.getColor(R.color.color_f6f6f6));
            }
        } else {
            if (!(backgroundDra instanceof ColorDrawable)
                    || (backgroundDra instanceof ColorDrawable
                    && ((ColorDrawable) backgroundDra).getColor() != Color.TRANSPARENT)) {
                view.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    private void setRecyclerViewScrollProperty(final FDHandleOwnRecyclerView rv, ArrayList<GoodsGallery> galleries) {
        rv.setInterceptScrollVerticalUp(false);
        rv.setInterceptScrollVerticalDown(false);
        RecyclerView.ItemAnimator itemAnimator = rv.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    private void bindingSnapHelper(final FDHandleOwnRecyclerView recyclerView) {
        // isPauseVideo belongs to this snap helper. It records that this helper paused the video,
        // so it resumes playback only after its own pause.
        SnapHelper snapHelper = new PagerSnapHelper() {

            boolean isPauseVideo = false;

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                // Runs when the target row changes, and also on every fling that lands on row 0
                // even if it is already there.
                if (mPicturePosition != targetPosition || targetPosition == 0) {
                    mPicturePosition = targetPosition;
                    // Upward scroll is never intercepted here; downward scroll is intercepted on
                    // every row except 0.
                    recyclerView.setInterceptScrollVerticalUp(false);
                    recyclerView.setInterceptScrollVerticalDown(targetPosition != 0);
                    if (mLoadCallback != null) {
                        mLoadCallback.onImagePositionChange(mGoods, mPicturePosition);
                    }
                    // The unchecked cast requires mContext to be a GoodsDetailActivityV4, and
                    // mPicturePosition must be a valid index into mDatas.
                    TrackerUtils.INSTANCE.commonClick(
                            new AppCommon("product", ((GoodsDetailActivityV4) mContext).getScreenReferrer(), ((GoodsDetailActivityV4) mContext).uri()),
                            new CommonClick(
                                    "switch_pictures",
                                    "", "", "picture", "picture", TrackerUtils.INSTANCE.getSessionId() + "\\" + mGoods.getVirtual_goods_id(), "button", UrlUtil.refactorUrl(mDatas.get(mPicturePosition).getImg_full_url()), mPicturePosition + ""));
                }
                // Called on every fling, even when the row is unchanged.
                refreshRivImgs(targetPosition);
                Log.e("hhy", targetPosition + "当前的位置 ");
                // Leaving row 0 while the video plays pauses it. Returning to row 0 resumes it
                // only if this helper paused it, and resumeVideo also checks that mPicturePosition
                // is 0, which the block above has just set.
                if (GoodsDetailGoodsListImageHelperV4.showVideo(mGoods)) { //判断是否是视频
                    if (targetPosition == 0) { //target等于0 播放视频
                        if (isPauseVideo) { //暂停了就播放
                            isPauseVideo = false;
                            resumeVideo(GoodsDetailModelV4.class.getSimpleName());
                        }
                    } else {
                        if (!isPauseVideo && isPlaying) { //视频播放着，就手动暂停
                            isPauseVideo = true;
                            pauseVideo(GoodsDetailModelV4.class.getSimpleName());
                        }
                    }
                }
                return targetPosition;
            }
        };

        // SnapHelper.attachToRecyclerView throws if another fling listener is already set, so any
        // existing one is removed first.
        if (recyclerView.getOnFlingListener() != null) {
            recyclerView.setOnFlingListener(null);
        }
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * When a video is shown, highlights either the camera icon (row 0) or the pictures icon on the
     * model's target binding and records the choice in the root's tag_show_video tag. It does
     * nothing without a video, a model or that binding.
     */
    private void refreshRivImgs(int targetPosition) {
        if (GoodsDetailGoodsListImageHelperV4.showVideo(mGoods)) {
            if (mContext instanceof GoodsDetailActivityV4) {
                GoodsDetailModelV4 model = ((GoodsDetailActivityV4) mContext).getMModel();
                if (model != null) {
                    ItemGoodsPictureV4Binding targetBinding = model.getMTargetPictureParentBinding();
                    if (targetBinding != null) {
                        if (targetPosition == 0) {
                            targetBinding.rivVideo.setImageResource(R.drawable.icon_camera_selected);
                            targetBinding.rivImgs.setImageResource(R.drawable.icon_imgs_common);
                            targetBinding.getRoot().setTag(R.id.tag_show_video, true);
                        } else {
                            targetBinding.rivVideo.setImageResource(R.drawable.icon_camera_common);
                            targetBinding.rivImgs.setImageResource(R.drawable.icon_imgs_selected);
                            targetBinding.getRoot().setTag(R.id.tag_show_video, false);
                        }
                    }
                }
            }
        }
    }


    /**
     * 通过GlideApp来加载图片
     */
    private void loadImage2Target(final ImageView imageView, final String url, IvViewSize ivViewSize) {
        // Because the memory cache is skipped, each load comes from the disk cache or the network,
        // and the result is decoded at the size resizeView computed. A SimpleTarget is used so
        // Glide never sets the drawable itself; onResourceReady decides whether to.
        GlideApp.with(mContext).asDrawable().load(UrlUtil.refactorUrl(url)).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(true)
                .override(ivViewSize.getViewWidth(), ivViewSize.getViewHeight()).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // onLoadFinished fires on both success and failure, even when the drawable is then
                // dropped because the view's tag has changed.
                if (mLoadCallback != null) {
                    mLoadCallback.onLoadFinished(mGoods);
                }
                // The image is set only on success, and only while the view still shows this URL;
                // a failed load leaves the current drawable in place.
                if (resource != null && url != null && url.equals(imageView.getTag())) {
                    imageView.setImageDrawable(resource);
                }

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (mLoadCallback != null) {
                    mLoadCallback.onLoadFinished(mGoods);
                }
            }
        });
    }

    /**
     * 更新数据，只有数据源有变化，才会有视图的变化
     *
     * @param binding
     * @param viewWidth
     * @param viewHeight
     * @param list
     */
    private void updateProperties(GoodsDetailPictureViewBinding binding, int viewWidth, int viewHeight, List<GoodsGallery> list) {
        // Identity check: passing the same list instance returns early, so the new context, sizes
        // and position reset are all skipped.
        if (this.mDatas == list) {
            return;
        }
        this.mContext = binding.getRoot().getContext();
        this.mBinding = binding;
        this.mImageWidth = viewWidth;
        this.mImageHeight = viewHeight;
        this.mDatas = list;
        // A null list becomes empty, so size() in the preloader and in resetPicturePosition works
        // on null input.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // A new list always starts at row 0; bindingHelper sets the requested position afterwards.
        mPicturePosition = 0;
    }

    /**
     * Gives the preloader one gallery item per adapter position; positions outside mDatas yield an
     * empty list.
     */
    private class PreloadModelProvider implements ListPreloader.PreloadModelProvider<GoodsGallery> {

        @Override
        public List<GoodsGallery> getPreloadItems(int position) {
            if (position < 0 || mDatas.size() <= position) {
                return Collections.emptyList();
            }
            GoodsGallery url = mDatas.get(position);
            return Collections.singletonList(url);
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(GoodsGallery item) {
            // Preload requests keep decoded resources in the disk cache and skip the memory cache,
            // warming the disk cache ahead of scrolling.
            return GlideApp.with(mContext).load(UrlUtil.refactorUrl(item.getImg_full_url())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .skipMemoryCache(true);
        }
    }

    private void clear() {
        mBinding.pictureRv.removeOnScrollListener(mPreloader);
    }

    /**
     * 绑定图片预加载器
     */
    private void bindPreloader() {
        clear();
        FixedPreloadSizeProvider<GoodsGallery> sizeProvider = new FixedPreloadSizeProvider<GoodsGallery>(mImageWidth,
                mImageHeight);
        PreloadModelProvider modelProvider = new PreloadModelProvider();
        // Preloads up to three items ahead in the scroll direction at the fixed mImageWidth by
        // mImageHeight size.
        mPreloader = new RecyclerViewPreloader<>(GlideApp.with(mContext), modelProvider, sizeProvider, 3);
        mBinding.pictureRv.addOnScrollListener(mPreloader);
    }

    /**
     * Acts only when a video is bound and marked playing; isPlaying is cleared before the pause is
     * passed on by class name.
     */
    public void pauseVideo(String className) {
        if (goodDetailVideo != null && isPlaying) {
            isPlaying = false;
            VideoPauseResumeManagerFix.onPause(className);
        }

    }

    /**
     * Resumes only when a video is bound, not already playing, and the gallery is on row 0.
     */
    public void resumeVideo(String className) {
        if (goodDetailVideo != null && !isPlaying && mPicturePosition == 0) {
            isPlaying = true;
            VideoPauseResumeManagerFix.onResume(className);
        }
    }

    /**
     * After release the field is null, so pause and resume do nothing until the video row is bound
     * again.
     */
    public void releaseVideo() {
        if (goodDetailVideo != null) {
            goodDetailVideo.release();
            goodDetailVideo = null;
        }
    }

    public FDGoodDetailVideo getGoodDetailVideo() {
        return goodDetailVideo;
    }

    /**
     * Replaces the video used by pause, resume and release without changing isPlaying.
     */
    public void setGoodDetailVideo(FDGoodDetailVideo goodDetailVideo) {
        this.goodDetailVideo = goodDetailVideo;
    }
}
