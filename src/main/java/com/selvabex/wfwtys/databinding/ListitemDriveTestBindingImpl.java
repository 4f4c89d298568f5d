/*
 * Fills ListitemDriveTestBinding from the inflated listitem_drive_test tree: mapBindings collects
 * the root in slot 0 and the eight id views in slots 1 to 8, and the private constructor hands
 * them up, clears the root tag and registers the binding on the root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvabex.wfwtys.R;

public class ListitemDriveTestBindingImpl extends ListitemDriveTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvType, 1);
    sViewsWithIds.put(R.id.tvQuestion, 2);
    sViewsWithIds.put(R.id.imgQuestion, 3);
    sViewsWithIds.put(R.id.rvOption, 4);
    sViewsWithIds.put(R.id.imgSure, 5);
    sViewsWithIds.put(R.id.llAnalysis, 6);
    sViewsWithIds.put(R.id.tvAnswer, 7);
    sViewsWithIds.put(R.id.tvAnalysis, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ListitemDriveTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListitemDriveTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order is by field name: 3 imgQuestion, 5 imgSure, 6 llAnalysis, 4 rvOption, 8
    // tvAnalysis, 7 tvAnswer, 2 tvQuestion, 1 tvType; each cast must match the view type the
    // layout declares for that id.
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (TextView) bindings[5],
        (LinearLayout) bindings[6],
        (RecyclerView) bindings[4],
        (TextView) bindings[8],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one rebind, which in StaticBinding only clears the dirty flag.
    invalidateAll();
  }
}
