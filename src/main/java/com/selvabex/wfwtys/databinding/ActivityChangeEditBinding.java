/*
 * Base binding for the study-plan editing screen: it holds the book's icon and text, the plan and
 * learned-word labels, a progress bar, a refresh and a confirm button and two SlidingNumberPicker
 * views as final fields. ActivityChangeEditBindingImpl fills them from the inflated views through
 * the protected constructor.
 */
package com.selvabex.wfwtys.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvabex.wfwtys.widget.SlidingNumberPicker;

public abstract class ActivityChangeEditBinding extends StaticBinding {
  @NonNull
  public final TextView btnPlanConfirm;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final ImageView icBookIcon;

  @NonNull
  public final TextView icBookPlan1;

  @NonNull
  public final TextView icBookPlan2;

  @NonNull
  public final TextView icBookText;

  @NonNull
  public final TextView icChangeBook;

  @NonNull
  public final TextView icLearnedWord;

  @NonNull
  public final TextView icPlanTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final SlidingNumberPicker slidingNumberPickerDay;

  @NonNull
  public final SlidingNumberPicker slidingNumberPickerWord;

  /**
   * Parameters come in the alphabetical order of the fields, not in layout order, so a subclass
   * must pass each view in this position, whatever slot it was mapped to.
   */
  protected ActivityChangeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPlanConfirm,
      TextView icBack,
      ImageView icBookIcon,
      TextView icBookPlan1,
      TextView icBookPlan2,
      TextView icBookText,
      TextView icChangeBook,
      TextView icLearnedWord,
      TextView icPlanTime,
      ProgressBar progressBar,
      TextView refresh,
      SlidingNumberPicker slidingNumberPickerDay,
      SlidingNumberPicker slidingNumberPickerWord) {
    // The field count is handed to the base binding unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlanConfirm = btnPlanConfirm;
    this.icBack = icBack;
    this.icBookIcon = icBookIcon;
    this.icBookPlan1 = icBookPlan1;
    this.icBookPlan2 = icBookPlan2;
    this.icBookText = icBookText;
    this.icChangeBook = icChangeBook;
    this.icLearnedWord = icLearnedWord;
    this.icPlanTime = icPlanTime;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.slidingNumberPickerDay = slidingNumberPickerDay;
    this.slidingNumberPickerWord = slidingNumberPickerWord;
  }
}
