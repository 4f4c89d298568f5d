/*
 * Binds the recite words layout, a LinearLayout root and eleven TextViews. The static table
 * numbers the ids 1 to 11 in layout order, and mapBindings fills a twelve-slot array from the view
 * tree. The private constructor then reorders those slots to fit the parent's alphabetical
 * parameter list.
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

import com.selvabex.wfwtys.R;

public class ActivityReciteWordsBindingImpl extends ActivityReciteWordsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icBack, 1);
    sViewsWithIds.put(R.id.wordName, 2);
    sViewsWithIds.put(R.id.wordVoiceA, 3);
    sViewsWithIds.put(R.id.wordVoiceU, 4);
    sViewsWithIds.put(R.id.icTint, 5);
    sViewsWithIds.put(R.id.wordExplain, 6);
    sViewsWithIds.put(R.id.wordExample, 7);
    sViewsWithIds.put(R.id.addNote, 8);
    sViewsWithIds.put(R.id.addNoteEd, 9);
    sViewsWithIds.put(R.id.icLast, 10);
    sViewsWithIds.put(R.id.icNext, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityReciteWordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover the root at 0 and the eleven ids at 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityReciteWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, so each index has to be looked up in the
    // table. For example, addNote comes first and takes slot 8, icBack comes third and takes slot
    // 1, and wordName comes ninth and takes slot 2.
    super(bindingComponent, root, 0,
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[1],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
