/*
 * Holds the eleven TextViews of the recite words layout as public final fields, each set once in
 * the constructor. The constructor takes them in alphabetical name order, not layout order, so the
 * Impl subclass must line each mapped slot up with the right parameter.
 */
package com.selvabex.wfwtys.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityReciteWordsBinding extends StaticBinding {
  @NonNull
  public final TextView addNote;

  @NonNull
  public final TextView addNoteEd;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView icLast;

  @NonNull
  public final TextView icNext;

  @NonNull
  public final TextView icTint;

  @NonNull
  public final TextView wordExample;

  @NonNull
  public final TextView wordExplain;

  @NonNull
  public final TextView wordName;

  @NonNull
  public final TextView wordVoiceA;

  @NonNull
  public final TextView wordVoiceU;

  /**
   * _localFieldCount is the number of observable fields the library tracks for this binding; the
   * Impl subclass passes 0.
   */
  protected ActivityReciteWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNote,
      TextView addNoteEd,
      TextView icBack,
      TextView icLast,
      TextView icNext,
      TextView icTint,
      TextView wordExample,
      TextView wordExplain,
      TextView wordName,
      TextView wordVoiceA,
      TextView wordVoiceU) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNote = addNote;
    this.addNoteEd = addNoteEd;
    this.icBack = icBack;
    this.icLast = icLast;
    this.icNext = icNext;
    this.icTint = icTint;
    this.wordExample = wordExample;
    this.wordExplain = wordExplain;
    this.wordName = wordName;
    this.wordVoiceA = wordVoiceA;
    this.wordVoiceU = wordVoiceU;
  }
}
