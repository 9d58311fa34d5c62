/*
 * Search screen with a text field that hides its search container while focused and shows it again
 * when focus leaves. Pressing the keyboard search action hides the keyboard, builds a search URL
 * from the typed text, opens it in the web activity tagged "Category", and clears the field. The
 * cancel button hides the container, shows the title bar and hides the keyboard.
 */
package com.prirevik.fd.module.category;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KeyboardManager;

/**
 * 分类商品搜索页
 */
public class CategorySearchActivity extends BaseActivity{
    /**
     * Container that is toggled by the field's focus changes and by cancel.
     */
    private View mLLSearch;
    private EditText mEditText;
    private TextView mCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_search;
    }

    @Override
    protected void onTitleInit() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs. It is the same layout getLayoutId
        // returns.
        setContentView(R.layout.activity_category_search);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInit() {
    }

    @Override
    protected void initView() {
        mLLSearch = findViewById(R.id.category_search);
        mEditText = findViewById(R.id.et_category_search);
        mCancel = findViewById(R.id.tv_category_cancel_search);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchHide();
            }
        });

        // Gaining focus hides the container and losing focus shows it again, so its visibility
        // always follows the field's focus state.
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLLSearch.setVisibility(View.GONE);
                } else {
                    mLLSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true. Every other action returns
                // false and falls through to default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardManager.hideSoftInput(CategorySearchActivity.this, mEditText);
                    // The field's text is URL-encoded and appended after q=, so typing shoes gives
                    // /search.php?q=shoes before getUrlForHttp.
                    String url = CommonUtil.getUrlForHttp("/search.php?q=" + Uri.encode(mEditText.getText().toString()));
                    ActivityUtil.toNewWebActivity(CategorySearchActivity.this, url, null, "Category");
                    // The field is cleared after navigating, so coming back shows an empty box.
                    v.setText("");
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Hides the container and the keyboard and brings back the title bar through the base class's
     * mTitleBarUtil.
     */
    private void onSearchHide() {
        mLLSearch.setVisibility(View.GONE);
        mTitleBarUtil.setTitleBarVisibility(true);
        KeyboardManager.hideSoftInput(CategorySearchActivity.this, mEditText);
    }

    @Override
    protected void onViewClick(View view) {

    }
}
