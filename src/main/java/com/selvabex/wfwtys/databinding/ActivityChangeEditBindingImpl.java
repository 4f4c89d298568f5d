/*
 * Builds the study-plan binding: mapBindings fills fourteen slots, the root LinearLayout at 0 and
 * each id'd view at the slot sViewsWithIds gives it, and the private constructor reorders those
 * slots into the base constructor's alphabetical parameter order.
 */
package com.selvabex.wfwtys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;
import com.selvabex.wfwtys.widget.SlidingNumberPicker;

public class ActivityChangeEditBindingImpl extends ActivityChangeEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow the order the views are listed here, 1 to 13, which differs from the
    // alphabetical order of the base fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icBack, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.icBookIcon, 3);
    sViewsWithIds.put(R.id.icBookText, 4);
    sViewsWithIds.put(R.id.icBookPlan1, 5);
    sViewsWithIds.put(R.id.icBookPlan2, 6);
    sViewsWithIds.put(R.id.icChangeBook, 7);
    sViewsWithIds.put(R.id.icLearnedWord, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.slidingNumberPickerWord, 10);
    sViewsWithIds.put(R.id.slidingNumberPickerDay, 11);
    sViewsWithIds.put(R.id.icPlanTime, 12);
    sViewsWithIds.put(R.id.btnPlanConfirm, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChangeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at 0 plus the thirteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityChangeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is matched to its parameter by id, not by position: btnPlanConfirm comes first but
    // was mapped to slot 13, so bindings[13] goes first; likewise slidingNumberPickerDay takes
    // slot 11 and slidingNumberPickerWord, which follows it, slot 10.
    super(bindingComponent, root, 0,
        (TextView) bindings[13],
        (TextView) bindings[1],
        (ImageView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[12],
        (ProgressBar) bindings[9],
        (TextView) bindings[2],
        (SlidingNumberPicker) bindings[11],
        (SlidingNumberPicker) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root, after mapBindings has used it to find that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
