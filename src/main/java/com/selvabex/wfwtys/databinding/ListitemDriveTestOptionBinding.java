/*
 * Declares the two TextViews of one drive-test option row as public final fields and provides the
 * static inflate factory that builds the row for a parent ViewGroup through the default binding
 * component.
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

public abstract class ListitemDriveTestOptionBinding extends StaticBinding {
  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionHead;

  protected ListitemDriveTestOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption, TextView tvOptionHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
    this.tvOptionHead = tvOptionHead;
  }

  @NonNull
  public static ListitemDriveTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot false, the row takes that parent's layout params but
    // stays unattached.
    return ViewDataBinding.<ListitemDriveTestOptionBinding>inflateInternal(inflater, R.layout.listitem_drive_test_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
