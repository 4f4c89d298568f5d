package com.selvabex.wfwtys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_lookexl, a layout of the larger program that no screen of this app inflates: it
 * binds the root view only.
 */
public class ActivityLookexlBindingImpl extends StaticBinding {

  public ActivityLookexlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
