// Stand-in for the data binding runtime's androidx.databinding.DataBinderMapper (library not served
// here): what a module's generated DataBinderMapperImpl answers.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for the root {@code view} of layout {@code layoutId}, or null if not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
