/*
 * Wraps the item_key_words_detail layout and exposes its TextView as tvWord. inflate builds the
 * views from the layout, and bind attaches to views that already exist. Both delegate to the data
 * binding library, keyed by the layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.R;

public abstract class ItemKeyWordsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWord;

  /**
   * The subclass passes in the TextView found in slot 1; tvWord is final from then on.
   */
  protected ItemKeyWordsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  @NonNull
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyWordsDetailBinding>inflateInternal(inflater, R.layout.item_key_words_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyWordsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyWordsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_key_words_detail layout.
    return (ItemKeyWordsDetailBinding)bind(component, view, R.layout.item_key_words_detail);
  }
}
