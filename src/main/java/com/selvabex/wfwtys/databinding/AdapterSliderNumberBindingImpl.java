package com.selvabex.wfwtys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of adapter_slider_number, which SlidingNumberPicker inflates into itself with a plain
 * LayoutInflater and reads with findViewById, so no code uses this binding: it binds the root view only.
 */
public class AdapterSliderNumberBindingImpl extends StaticBinding {

  public AdapterSliderNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
