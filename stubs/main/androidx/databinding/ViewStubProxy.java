// Stand-in for the data binding runtime's androidx.databinding.ViewStubProxy (library not served
// here): holds a ViewStub of a binding layout until it inflates, then the inflated root (and its
// binding when the stub's layout is a binding layout).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mRoot = inflated;
                mViewStub = null;
                Object tag = inflated.getTag();
                if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                    mViewDataBinding = DataBindingUtil.bind(
                            mContainingBinding == null ? null : mContainingBinding.mBindingComponent,
                            inflated, stub.getLayoutResource());
                    if (mViewDataBinding != null && mContainingBinding != null) {
                        mContainingBinding.invalidateAll();
                    }
                }
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The inflated root; null until the stub inflates. */
    public View getRoot() {
        return mRoot;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub; null once it has inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
