/*
 * Declares the typed binding for activity_special_practice, which exposes a back TextView and the
 * rvSpecial RecyclerView. inflate builds it through the data binding library, and the Impl
 * subclass passes the mapped views into the protected constructor.
 */
package com.selvabex.wfwtys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvabex.wfwtys.R;

public abstract class ActivitySpecialPracticeBinding extends StaticBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView rvSpecial;

  protected ActivitySpecialPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RecyclerView rvSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvSpecial = rvSpecial;
  }

  @NonNull
  public static ActivitySpecialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, not attached to anything, so the caller must set it or add it
    // where it belongs.
    return ViewDataBinding.<ActivitySpecialPracticeBinding>inflateInternal(inflater, R.layout.activity_special_practice, null, false, DataBindingUtil.getDefaultComponent());
  }
}
