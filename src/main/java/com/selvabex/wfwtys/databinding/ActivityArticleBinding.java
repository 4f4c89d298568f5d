/*
 * Base binding for the activity_article layout: it holds the back, title and image views as final
 * fields, which the subclass ActivityArticleBindingImpl fills from the inflated views. The inflate
 * methods ask ViewDataBinding to inflate R.layout.activity_article with the default component and
 * return the binding built for it.
 */
package com.selvabex.wfwtys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.R;

public abstract class ActivityArticleBinding extends StaticBinding {
  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView icTitle;

  @NonNull
  public final ImageView imageContent;

  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icBack, TextView icTitle, ImageView imageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icTitle = icTitle;
    this.imageContent = imageContent;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters of the root are not
    // applied.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
