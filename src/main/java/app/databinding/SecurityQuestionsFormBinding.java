/*
 * Binds a three-question security form. The constructor maps a 15-slot array, passes the check
 * boxes, text inputs, question drop-downs, input layouts, button and label to
 * SecurityQuestionBinding, clears the tags of the three inputs and the container, and marks the
 * first pass pending. That pass applies the same text filter to all three inputs. mDirtyFlags is
 * the only binding state and is read and cleared under the instance lock; setVariable routes the
 * viewModel variable to setViewModel.
 */
package app.databinding;

import com.dorrario.md.ui.components.SecurityQuestionData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.utils.customview.MaterialDropDown;

import app.validation.ViewBindingAdapters;

public class SecurityQuestionsFormBinding extends SecurityQuestionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  public SecurityQuestionsFormBinding(DataBindingComponent bindingComponent, View root) {
    // The 15 covers slots 0 to 14; slots 0 to 3 are located by layout tag and slots 4 to 14
    // through the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SecurityQuestionsFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow SecurityQuestionBinding's parameter order; a local field count of 0 means
    // nothing is observed.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[10]
        , (CheckBox) bindings[13]
        , (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[3]
        , (MaterialDropDown) bindings[6]
        , (MaterialDropDown) bindings[9]
        , (MaterialDropDown) bindings[12]
        , (LinearLayout) bindings[0]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[14]
        , (MaterialButton) bindings[5]
        , (TextView) bindings[4]
        );
    this.answerInput.setTag(null);
    this.confirmInput.setTag(null);
    this.hintInput.setTag(null);
    this.questionsLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x2, the only bit executeBindings tests.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setViewModel(SecurityQuestionData ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock keeps a flag set mid-pass for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: flags of 2 after invalidateAll give 2 & 0x2 = 2, so all three filters are applied;
    // the next pass sees 0 and skips them.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.applyTextFilter(this.answerInput
          , true, null, true);
      ViewBindingAdapters.applyTextFilter(this.confirmInput
          , true, null, true);
      ViewBindingAdapters.applyTextFilter(this.hintInput
          , true, null, true);
    }
  }
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLabel, 4);
    sViewsWithIds.put(R.id.tvEdit, 5);
    // Each id must match the type cast at its slot, e.g. R.id.mdQuestion1 to slot 6, a
    // MaterialDropDown.
    sViewsWithIds.put(R.id.mdQuestion1, 6);
    sViewsWithIds.put(R.id.cbIsAns1Visible, 7);
    sViewsWithIds.put(R.id.tilAnswer1, 8);
    sViewsWithIds.put(R.id.mdQuestion2, 9);
    sViewsWithIds.put(R.id.cbIsAns2Visible, 10);
    sViewsWithIds.put(R.id.tilAnswer2, 11);
    sViewsWithIds.put(R.id.mdQuestion3, 12);
    sViewsWithIds.put(R.id.cbIsAns3Visible, 13);
    sViewsWithIds.put(R.id.tilAnswer3, 14);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Other ids return false; a value that is not SecurityQuestionData fails the cast.
    if (com.dorrario.md.BR.viewModel == variableId) {
      setViewModel((SecurityQuestionData) variable);
      return true;
    }
    return false;
  }
}
