/*
 * Binds the profile security screen by mapping 17 slots onto SecurityQuestionFormBinding: the root
 * at slot 0 and sixteen views by id. It keeps no dirty flags. invalidateAll only schedules a pass,
 * hasPendingBindings always reports false and executeBindings does nothing, so this binding never
 * writes to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

/** Binding of fragment_profile_security: the log-in details and the security questions. No bound variables. */
public class SecurityInfoBinding extends SecurityQuestionFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomActions, 1);
    sViewsWithIds.put(R.id.cbIsPasswordVisible, 2);
    sViewsWithIds.put(R.id.cbIsPinVisible, 3);
    sViewsWithIds.put(R.id.questionComponent, 4);
    sViewsWithIds.put(R.id.questionGuideline, 5);
    sViewsWithIds.put(R.id.btnEditPassword, 6);
    sViewsWithIds.put(R.id.btnEditPin, 7);
    sViewsWithIds.put(R.id.btnEditUsername, 8);
    sViewsWithIds.put(R.id.tvHeader, 9);
    sViewsWithIds.put(R.id.tvPasswordValue, 10);
    sViewsWithIds.put(R.id.tvPasswordLabel, 11);
    sViewsWithIds.put(R.id.tvPinValue, 12);
    sViewsWithIds.put(R.id.tvPinLabel, 13);
    sViewsWithIds.put(R.id.tvUsernameLabel, 14);
    sViewsWithIds.put(R.id.tvUsernameValue, 15);
    sViewsWithIds.put(R.id.answersLayout, 16);
  }

  public SecurityInfoBinding(DataBindingComponent bindingComponent, View root) {
    // The 17 slots run from 0 to 16; sIncludes is null because no layout is included.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private SecurityInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: the answers layout from slot 16 is passed before
    // the header from slot 9.
    super(bindingComponent, root, 0
        , (BottomActionsView) bindings[1]
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[3]
        , (SecurityQuestionComponent) bindings[4]
        , (Guideline) bindings[5]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[7]
        , (MaterialButton) bindings[8]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        );
    ((View) bindings[0]).setTag(null);
    // The root has no field in the base class, so its tag is cleared through the raw slot-0 view
    // just above. setRootTag then attaches this binding to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // With no flags, a rebind request is the whole of invalidation; the pass it schedules runs the
    // empty executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, even right after invalidateAll, because no state exists that could be pending.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
