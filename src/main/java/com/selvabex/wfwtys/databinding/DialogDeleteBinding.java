/*
 * Declares the typed binding for dialog_delete, which exposes four TextViews: tvCancel, tvConfirm,
 * tvContent and tvTitle. inflate builds it from R.layout.dialog_delete through the data binding
 * library with the default component. The mapped views reach the protected constructor in that
 * alphabetical order.
 */
package com.selvabex.wfwtys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;

public abstract class DialogDeleteBinding extends StaticBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached from any parent, so the caller must attach it.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, DataBindingUtil.getDefaultComponent());
  }
}
