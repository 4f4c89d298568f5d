/*
 * Binds the adapter_book layout, a FrameLayout root with five named views. mapBindings fills a
 * six-slot array, and the private constructor reorders the slots to match the parent's parameter
 * order. The root is then tagged with this binding.
 */
package com.selvabex.wfwtys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;

public class AdapterBookBindingImpl extends AdapterBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icHomeCenterBg, 1);
    sViewsWithIds.put(R.id.icBookIcon, 2);
    sViewsWithIds.put(R.id.icBookText, 3);
    sViewsWithIds.put(R.id.icBookPlan1, 4);
    sViewsWithIds.put(R.id.isChoose, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public AdapterBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters run icon, plan, text, background, isChoose, so the slots come out of order.
    // For example, icBookPlan1 takes slot 4 and icBookText takes slot 3, matching the table rather
    // than the argument position.
    super(bindingComponent, root, 0,
        (ImageView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (LinearLayout) bindings[1],
        (TextView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
