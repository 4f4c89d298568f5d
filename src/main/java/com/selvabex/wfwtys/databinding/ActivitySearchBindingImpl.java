/*
 * Binds activity_search, a FrameLayout root holding a FrameLayout with id frameLayout. mapBindings
 * fills a two-slot array, root at 0 and frameLayout at 1. The private constructor gives slot 1 to
 * the parent and keeps the root in mboundView0.
 */
package com.selvabex.wfwtys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag, which the layout sets for mapping. setRootTag then stores this
    // binding under the library's own key, so the binding can be found again from the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
