/*
 * Holds four TextViews of the adapter_item_note layout, wordExplain, wordName, wordVoiceA and
 * wordVoiceU, which the constructor takes in alphabetical order. The Impl subclass maps them from
 * slots 1 to 4.
 */
package com.selvabex.wfwtys.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AdapterItemNoteBinding extends StaticBinding {
  @NonNull
  public final TextView wordExplain;

  @NonNull
  public final TextView wordName;

  @NonNull
  public final TextView wordVoiceA;

  @NonNull
  public final TextView wordVoiceU;

  protected AdapterItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wordExplain, TextView wordName, TextView wordVoiceA, TextView wordVoiceU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordExplain = wordExplain;
    this.wordName = wordName;
    this.wordVoiceA = wordVoiceA;
    this.wordVoiceU = wordVoiceU;
  }
}
