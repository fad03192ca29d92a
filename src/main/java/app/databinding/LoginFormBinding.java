/*
 * Concrete data binding for a login form with username and password fields. The constructor maps
 * ten view slots, hands slots 1 to 9 to the FormBinding2 constructor and triggers a full rebind.
 * The only effect of that rebind is to set the info view's text from the transponder_info string
 * resource. The layout declares no variables and tracks no observable fields, so that text is
 * written only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

import app.util.CustomViewExtensionsKt;

public class LoginFormBinding extends FormBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags;

  public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot given to that view's id in the static block. Slot 0 is the
    // root and slot 1 is the info view, and neither has an id entry.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[8]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[4]
        , (MaterialDropDown) bindings[2]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[3]
        , (InfoView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    this.mDirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    // This block runs when the class is initialised, before any constructor, even though it
    // appears after them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mdUsername, 2);
    sViewsWithIds.put(R.id.tilUsername, 3);
    sViewsWithIds.put(R.id.etUsername, 4);
    sViewsWithIds.put(R.id.tilPassword, 5);
    sViewsWithIds.put(R.id.etPassword, 6);
    sViewsWithIds.put(R.id.tvForgotUsername, 7);
    sViewsWithIds.put(R.id.cbIsPasswordVisible, 8);
    sViewsWithIds.put(R.id.tvForgotPassword, 9);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 is set only by invalidateAll, so the resource lookup runs once per full rebind, not on
    // every pass.
    if ((dirtyFlags & 0x1L) != 0) {
      InfoView view = this.infoView;
      CustomViewExtensionsKt.setInfoText(view, view.getResources().getString(R.string.transponder_info));
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
