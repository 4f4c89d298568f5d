/*
 * Declares the hint dialog's two bound TextViews as public final fields and gives a factory that
 * inflates dialog_hint through the default binding component.
 */
package com.selvabex.wfwtys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;

public abstract class DialogHintBinding extends StaticBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated view stays detached and gets no
    // layout params from a parent, so the dialog itself must host it.
    return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, null, false, DataBindingUtil.getDefaultComponent());
  }
}
