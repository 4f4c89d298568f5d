/*
 * Builds the activity_article binding: mapBindings walks the inflated tree and fills one slot per
 * bound view, with the root LinearLayout at slot 0 and the three id'd views at the slots that
 * sViewsWithIds assigns, and the private constructor hands those slots to the base fields.
 */
package com.selvabex.wfwtys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;

public class ActivityArticleBindingImpl extends ActivityArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, e.g. R.id.imageContent to slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icBack, 1);
    sViewsWithIds.put(R.id.icTitle, 2);
    sViewsWithIds.put(R.id.imageContent, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root, after mapBindings has used it to find that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
