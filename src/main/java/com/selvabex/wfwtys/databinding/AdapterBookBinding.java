/*
 * Holds the five named views of the adapter_book layout as final fields set once in the
 * constructor: an ImageView, the icBookPlan1 and icBookText TextViews, a LinearLayout background
 * and the isChoose TextView. The Impl subclass supplies them from mapped slots.
 */
package com.selvabex.wfwtys.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AdapterBookBinding extends StaticBinding {
  @NonNull
  public final ImageView icBookIcon;

  @NonNull
  public final TextView icBookPlan1;

  @NonNull
  public final TextView icBookText;

  @NonNull
  public final LinearLayout icHomeCenterBg;

  @NonNull
  public final TextView isChoose;

  protected AdapterBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBookIcon,
      TextView icBookPlan1,
      TextView icBookText,
      LinearLayout icHomeCenterBg,
      TextView isChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBookIcon = icBookIcon;
    this.icBookPlan1 = icBookPlan1;
    this.icBookText = icBookText;
    this.icHomeCenterBg = icHomeCenterBg;
    this.isChoose = isChoose;
  }
}
