/*
 * Declares the learn screen's binding: fifteen public final views, set once in the constructor,
 * and a bindable LearnViewModel whose setter is left to the subclass. Unlike the variable-free
 * layouts it extends ViewDataBinding directly, because StaticBinding's setVariable rejects every
 * variable and its rebind does nothing.
 */
package com.selvabex.wfwtys.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.ui.LearnViewModel;

public abstract class FragmentLearnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBookIcon;

  @NonNull
  public final TextView icBookPlan1;

  @NonNull
  public final TextView icBookPlan2;

  @NonNull
  public final TextView icBookText;

  @NonNull
  public final TextView icEditChange;

  @NonNull
  public final TextView icHomeButton1;

  @NonNull
  public final TextView icHomeButton2;

  @NonNull
  public final TextView icLearnedNumber;

  @NonNull
  public final TextView icLearnedWord;

  @NonNull
  public final TextView icTodayNumber;

  @NonNull
  public final TextView icWaitNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView wordMeaning;

  @NonNull
  public final TextView wordShow;

  @NonNull
  public final TextView wordYinbiao;

  @Bindable
  protected LearnViewModel mLearnViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBookIcon,
      TextView icBookPlan1,
      TextView icBookPlan2,
      TextView icBookText,
      TextView icEditChange,
      TextView icHomeButton1,
      TextView icHomeButton2,
      TextView icLearnedNumber,
      TextView icLearnedWord,
      TextView icTodayNumber,
      TextView icWaitNumber,
      ProgressBar progressBar,
      TextView wordMeaning,
      TextView wordShow,
      TextView wordYinbiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBookIcon = icBookIcon;
    this.icBookPlan1 = icBookPlan1;
    this.icBookPlan2 = icBookPlan2;
    this.icBookText = icBookText;
    this.icEditChange = icEditChange;
    this.icHomeButton1 = icHomeButton1;
    this.icHomeButton2 = icHomeButton2;
    this.icLearnedNumber = icLearnedNumber;
    this.icLearnedWord = icLearnedWord;
    this.icTodayNumber = icTodayNumber;
    this.icWaitNumber = icWaitNumber;
    this.progressBar = progressBar;
    this.wordMeaning = wordMeaning;
    this.wordShow = wordShow;
    this.wordYinbiao = wordYinbiao;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind so the model's
   * click commands reach the views.
   */
  public abstract void setLearnViewModel(@Nullable LearnViewModel learnViewModel);

  @Nullable
  public LearnViewModel getLearnViewModel() {
    // Null until a model is set, and null again after setLearnViewModel(null).
    return mLearnViewModel;
  }
}
