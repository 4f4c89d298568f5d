/*
 * Declares the eight bound views of a drive-test list item, an ImageView, a RecyclerView, a
 * LinearLayout and five TextViews, as public final fields, plus a static inflate factory that
 * builds the item inside a parent through the default binding component.
 */
package com.selvabex.wfwtys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvabex.wfwtys.R;

public abstract class ListitemDriveTestBinding extends StaticBinding {
  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView imgSure;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType;

  protected ListitemDriveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestion,
      TextView imgSure,
      LinearLayout llAnalysis,
      RecyclerView rvOption,
      TextView tvAnalysis,
      TextView tvAnswer,
      TextView tvQuestion,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.imgSure = imgSure;
    this.llAnalysis = llAnalysis;
    this.rvOption = rvOption;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  @NonNull
  public static ListitemDriveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes layout params from that parent but is
    // not added to it, which a RecyclerView adapter needs since the RecyclerView attaches items
    // itself.
    return ViewDataBinding.<ListitemDriveTestBinding>inflateInternal(inflater, R.layout.listitem_drive_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
