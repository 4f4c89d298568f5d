/*
 * Declares the single bound TextView of a special-practice list item and the factory that inflates
 * listitem_special_practice into a parent through the default binding component.
 */
package com.selvabex.wfwtys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;

public abstract class ListitemSpecialPracticeBinding extends StaticBinding {
  @NonNull
  public final TextView tvName;

  protected ListitemSpecialPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from slot 1 of the subclass's bindings array.
    this.tvName = tvName;
  }

  @NonNull
  public static ListitemSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root at once; false returns it detached for the caller to
    // add.
    return ViewDataBinding.<ListitemSpecialPracticeBinding>inflateInternal(inflater, R.layout.listitem_special_practice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
