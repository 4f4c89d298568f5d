/*
 * Binds activity_special_practice, a LinearLayout root with back at slot 1 and rvSpecial at slot
 * 2. mapBindings fills a three-slot array from the view tree, and the private constructor casts
 * the slots into the parent's fields. It then clears the root's plain tag and stores this binding
 * on the root.
 */
package com.selvabex.wfwtys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvabex.wfwtys.R;

public class ActivitySpecialPracticeBindingImpl extends ActivitySpecialPracticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.rvSpecial, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySpecialPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySpecialPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the view with id back isn't a TextView, or the view with id rvSpecial isn't a
    // RecyclerView, these casts throw ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (RecyclerView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
