/*
 * Connects a LearnViewModel to fragment_learn. setLearnViewModel and invalidateAll set a dirty bit
 * and request a rebind; executeBindings then takes and clears the bits under the lock, reads the
 * four click commands and wraps each in a listener for its image. The fifteen id views are only
 * handed to the parent as fields; executeBindings never touches them.
 */
package com.selvabex.wfwtys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.BR;
import com.selvabex.wfwtys.R;
import com.selvabex.wfwtys.ui.LearnViewModel;

/**
 * Binding of fragment_learn. The four article images carry the tags binding_1 to binding_4 and take
 * binding slots 1 to 4; their click listeners run the view model's click1 to click4 commands. The
 * views with ids take slots 5 and up.
 */
public class FragmentLearnBindingImpl extends FragmentLearnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icBookIcon, 5);
    sViewsWithIds.put(R.id.icBookText, 6);
    sViewsWithIds.put(R.id.icBookPlan1, 7);
    sViewsWithIds.put(R.id.icBookPlan2, 8);
    sViewsWithIds.put(R.id.icEditChange, 9);
    sViewsWithIds.put(R.id.icTodayNumber, 10);
    sViewsWithIds.put(R.id.icWaitNumber, 11);
    sViewsWithIds.put(R.id.icLearnedNumber, 12);
    sViewsWithIds.put(R.id.icLearnedWord, 13);
    sViewsWithIds.put(R.id.progressBar, 14);
    sViewsWithIds.put(R.id.wordShow, 15);
    sViewsWithIds.put(R.id.wordYinbiao, 16);
    sViewsWithIds.put(R.id.wordMeaning, 17);
    sViewsWithIds.put(R.id.icHomeButton1, 18);
    sViewsWithIds.put(R.id.icHomeButton2, 19);
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final ImageView mboundView4;

  /**
   * 0x1L: learnViewModel
   * 0x2L: null (invalidateAll)
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: 0 the root ScrollView, 1 to 4 the tagged images, 5 to 19 the fifteen id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go up in field-name order, not slot order: 5 icBookIcon, 7 icBookPlan1, 8 icBookPlan2,
    // 6 icBookText and so on.
    super(bindingComponent, root, 0,
        (ImageView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[6],
        (TextView) bindings[9],
        (TextView) bindings[18],
        (TextView) bindings[19],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (ProgressBar) bindings[14],
        (TextView) bindings[17],
        (TextView) bindings[15],
        (TextView) bindings[16]);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    // Registers this binding on the root; invalidateAll then sets the 0x2 bit so the first rebind
    // installs null listeners until a model is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x2 alone, which the 0x3 mask in executeBindings still
      // catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after each setter call
      // or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and changes nothing; a value of the wrong type throws
    // ClassCastException from the cast.
    if (BR.learnViewModel == variableId) {
      setLearnViewModel((LearnViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLearnViewModel(@Nullable LearnViewModel learnViewModel) {
    // The field is written outside the lock; only the dirty bit is guarded.
    this.mLearnViewModel = learnViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the property changed, before the rebind is scheduled.
    notifyPropertyChanged(BR.learnViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the bits in one locked step means a setter called during this pass sets
      // fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    m.y.a.c.b.b learnViewModelClick1 = null;
    m.y.a.c.b.b learnViewModelClick2 = null;
    m.y.a.c.b.b learnViewModelClick3 = null;
    m.y.a.c.b.b learnViewModelClick4 = null;
    LearnViewModel learnViewModel = mLearnViewModel;

    // Both bits lead to the same work: after the constructor the flags are 0x2, after
    // setLearnViewModel they include 0x1, and 0x3 masks either to nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      if (learnViewModel != null) {
        // read learnViewModel.click1 .. click4
        learnViewModelClick1 = learnViewModel.getClick1();
        learnViewModelClick2 = learnViewModel.getClick2();
        learnViewModelClick3 = learnViewModel.getClick3();
        learnViewModelClick4 = learnViewModel.getClick4();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Each rebind replaces all four listeners, even when only one command changed.
      this.mboundView1.setOnClickListener(commandListener(learnViewModelClick1));
      this.mboundView2.setOnClickListener(commandListener(learnViewModelClick2));
      this.mboundView3.setOnClickListener(commandListener(learnViewModelClick3));
      this.mboundView4.setOnClickListener(commandListener(learnViewModelClick4));
    }
  }

  /**
   * A click listener that runs the command's execute(), or null for a null command, so a cleared
   * view model also clears the listeners.
   */
  @Nullable
  private static View.OnClickListener commandListener(@Nullable final m.y.a.c.b.b command) {
    if (command == null) {
      return null;
    }
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Runs the command captured at the last rebind; a new command from the model reaches the
        // view only after setLearnViewModel or invalidateAll.
        command.execute();
      }
    };
  }
}
