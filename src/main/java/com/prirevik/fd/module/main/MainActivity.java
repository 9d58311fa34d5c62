/*
 * Hosts four tab fragments in main_container, switched by a TabLayout whose tabs follow TAB_TITLES
 * order, so each TAB_ constant must equal its title's position in that array. selectTab reads the
 * launch intent in doTransaction and every later intent, then selects the tab. Selecting a tab
 * runs showTab, which creates that tab's fragment on first show and hides the rest. The class also
 * keeps a best-selling-at-top flag and a home sort RecyclerView, both set from outside through
 * accessors, and dispatchTouchEvent uses them.
 */
package com.prirevik.fd.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.base.ui.BaseUI;
import com.prirevik.fd.databinding.ActivityMainBinding;
import com.prirevik.fd.kotlin.module.account.AccountFragment;
import com.prirevik.fd.kotlin.module.home.v2.HomeFragment;
import com.prirevik.fd.kotlin.module.newzone.NewZoneAndHomeStickContract;
import com.prirevik.fd.module.cart.NativeCartFragment;
import com.prirevik.fd.module.category.CategoryFragmentV3;

/**
 * The launcher: a tab host with home, category, cart and account. The Intent extra
 * {@link #SELECT_TAB} picks the tab (0 = home), also when the screen is already open.
 */
public class MainActivity extends BaseUI<ActivityMainBinding> implements NewZoneAndHomeStickContract {

    public static final String SELECT_TAB = "select_tab";
    public static final int TAB_HOME = 0;
    public static final int TAB_CATEGORY = 1;
    public static final int TAB_CART = 2;
    public static final int TAB_ACCOUNT = 3;

    private static final int[] TAB_TITLES = {R.string.main_tab_home, R.string.navi_bar_category,
            R.string.main_tab_cart, R.string.main_tab_account};

    private RecyclerView mHomeSortRecyclerView;
    private boolean mBestSellingToTop;
    private float downX;
    private float downY;
    private boolean mNeedTransformerToChild = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Tabs are added in array order, so a tab's position equals its TAB_TITLES index and its
        // TAB_ constant.
        for (int title : TAB_TITLES) {
            mBinding.mainTabBar.addTab(mBinding.mainTabBar.newTab().setText(title));
        }
        mBinding.mainTabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a real selection switches fragments. Reselecting does nothing here, which
                // is why selectTab calls showTab itself for an already selected tab.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void doTransaction() {
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent rather than the one that launched
        // the screen.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        // With no extra the index is 0. An index outside 0–3, such as 7 or -1, makes getTabAt
        // return null, and the next lines fall back to home.
        int index = intent == null ? TAB_HOME : intent.getIntExtra(SELECT_TAB, TAB_HOME);
        TabLayout.Tab tab = mBinding.mainTabBar.getTabAt(index);
        if (tab == null) {
            tab = mBinding.mainTabBar.getTabAt(TAB_HOME);
        }
        // On first launch TabLayout has already selected the first tab added, so select() would
        // fire no onTabSelected. showTab is called directly instead.
        if (tab.isSelected()) {
            showTab(tab.getPosition());
        } else {
            tab.select();
        }
    }

    /** Shows the tab's fragment (made once, then kept) and hides the others. */
    private void showTab(int index) {
        // One transaction covers all four tabs, so the show and the hides take effect together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Fragments are found by tag, so after recreation the restored fragments are shown or
            // hidden instead of added again.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabTag(i));
            if (i == index && fragment == null) {
                transaction.add(R.id.main_container, createTab(i), tabTag(i));
            } else if (i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // The commit runs synchronously and does not throw if state was already saved, for example
        // when a new intent arrives after onSaveInstanceState. That change may then be lost on
        // restore.
        transaction.commitNowAllowingStateLoss();
    }

    private static String tabTag(int index) {
        // The tags are main_tab_0 to main_tab_3.
        return "main_tab_" + index;
    }

    /** A tab's fragment: home, cart, category (CategoryFragmentV3 with extra_bundle_0) or account. */
    private Fragment createTab(int index) {
        switch (index) {
            case TAB_HOME:
                return new HomeFragment();
            case TAB_CART:
                return new NativeCartFragment();
            case TAB_CATEGORY:
                Fragment category = new CategoryFragmentV3();
                Bundle args = new Bundle();
                // Only the category tab is created with arguments.
                args.putBoolean("extra_bundle_0", true);
                category.setArguments(args);
                return category;
            case TAB_ACCOUNT:
                return new AccountFragment();
            default:
                // showTab asks only for indices 0–3, and each has a case above.
                return new Fragment();
        }
    }

    public boolean isBestSellingToTop() {
        return mBestSellingToTop;
    }

    public void setBestSellingToTop(boolean bestSellingToTop) {
        mBestSellingToTop = bestSellingToTop;
    }

    public RecyclerView getMHomeSortRecyclerView() {
        return mHomeSortRecyclerView;
    }

    public void setMHomeSortRecyclerView(RecyclerView recyclerView) {
        mHomeSortRecyclerView = recyclerView;
    }

    /**
     * While the home's best-selling list is stuck to the top, the first downward move of a gesture
     * goes to the home page list, so it scrolls back out of the best-selling list.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept so every move of the gesture measures its distance from
                // it.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = ev.getX() - downX;
                float distanceY = ev.getY() - downY;
                // Worked case: down at (50, 100), move to (60, 130). Then distanceY is 30, which
                // is positive and larger than the 10 of distanceX. While the flag is on and the
                // RecyclerView is set, the event goes to the home list.
                if (mBestSellingToTop && mNeedTransformerToChild && distanceY > 0
                        && Math.abs(distanceY) > Math.abs(distanceX) && mHomeSortRecyclerView != null) {
                    // The flag resets only on UP or CANCEL, so at most one move per gesture is
                    // redirected.
                    mNeedTransformerToChild = false;
                    // Passing false lets the list's parents intercept its touches again.
                    mHomeSortRecyclerView.requestDisallowInterceptTouchEvent(false);
                    mHomeSortRecyclerView.dispatchTouchEvent(ev);
                    // Returning true keeps this event out of the normal dispatch to the window.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mNeedTransformerToChild = true;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
