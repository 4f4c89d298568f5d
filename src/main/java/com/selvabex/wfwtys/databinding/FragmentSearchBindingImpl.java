/*
 * Fills FragmentSearchBinding from the inflated fragment_search tree: mapBindings gives the root
 * slot 0 and the five id views slots 1 to 5, and the private constructor passes them up and clears
 * the root's tag.
 */
package com.selvabex.wfwtys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etWord, 1);
    sViewsWithIds.put(R.id.btnSearch, 2);
    sViewsWithIds.put(R.id.wordName, 3);
    sViewsWithIds.put(R.id.wordPhonetic, 4);
    sViewsWithIds.put(R.id.wordMeaning, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the parent's parameter order: 2 btnSearch, 1 etWord, 5 wordMeaning, 3 wordName, 4
    // wordPhonetic; a swapped index would put the wrong view in a field or fail a cast, since slot
    // 1 is the EditText.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (EditText) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
