/*
 * Base binding for the drive-test screen: it holds the back button and the question RecyclerView
 * as final fields, and its inflate method asks ViewDataBinding to inflate
 * R.layout.activity_drive_test with the default component and return the binding built for it.
 */
package com.selvabex.wfwtys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvabex.wfwtys.R;

public abstract class ActivityDriveTestBinding extends StaticBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView rvQuestion;

  protected ActivityDriveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RecyclerView rvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvQuestion = rvQuestion;
  }

  @NonNull
  public static ActivityDriveTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDriveTestBinding>inflateInternal(inflater, R.layout.activity_drive_test, null, false, DataBindingUtil.getDefaultComponent());
  }
}
