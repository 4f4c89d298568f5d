/*
 * Holds the recycleView list and the timeAll TextView of adapter_book_note; the constructor takes
 * the list first, while the Impl maps the list to slot 2.
 */
package com.selvabex.wfwtys.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBookNoteBinding extends StaticBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView timeAll;

  protected AdapterBookNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView timeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.timeAll = timeAll;
  }
}
