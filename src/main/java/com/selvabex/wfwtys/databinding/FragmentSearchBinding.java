/*
 * Declares the search screen's five bound views, an EditText and four TextViews, as public final
 * fields set once by the subclass constructor; with no variables, rebinding falls to
 * StaticBinding.
 */
package com.selvabex.wfwtys.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentSearchBinding extends StaticBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final TextView wordMeaning;

  @NonNull
  public final TextView wordName;

  @NonNull
  public final TextView wordPhonetic;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch,
      EditText etWord,
      TextView wordMeaning,
      TextView wordName,
      TextView wordPhonetic) {
    // The subclass passes 0: no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etWord = etWord;
    this.wordMeaning = wordMeaning;
    this.wordName = wordName;
    this.wordPhonetic = wordPhonetic;
  }
}
