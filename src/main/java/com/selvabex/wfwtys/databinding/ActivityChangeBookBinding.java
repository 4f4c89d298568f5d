/*
 * Base binding for the book-choice screen, holding its back button and the RecyclerView of books;
 * ActivityChangeBookBindingImpl fills both.
 */
package com.selvabex.wfwtys.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChangeBookBinding extends StaticBinding {
  @NonNull
  public final TextView icBack;

  @NonNull
  public final RecyclerView recycleView;

  protected ActivityChangeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icBack, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.recycleView = recycleView;
  }
}
