package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

/**
 * Binds fragment_login: the login form included from component_login, the log-in, more-options,
 * on-the-go and sign-up buttons, the remember-me box, the logo, and the forgot-PIN, sign-up and
 * version texts. It has no variables of its own; the included form is rebound with it.
 */
public class LoginBinding extends ActionScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The form is the child of the root (slot 0) tagged layout/component_login_0; it takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"component_login"}, new int[] {1},
        new int[] {R.layout.component_login});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnLogin, 2);
    sViewsWithIds.put(R.id.btnMoreOption, 3);
    sViewsWithIds.put(R.id.btnOnTheGo, 4);
    sViewsWithIds.put(R.id.btnSignUp, 5);
    sViewsWithIds.put(R.id.cbRememberMe, 6);
    sViewsWithIds.put(R.id.ivLogo, 7);
    sViewsWithIds.put(R.id.tvForgotPin, 8);
    sViewsWithIds.put(R.id.tvSignUpLabel, 9);
    sViewsWithIds.put(R.id.tvVersion, 10);
  }

  private long mDirtyFlags = -1L;

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the included form, at local id 0.
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (CheckBox) bindings[6]
        , (ImageView) bindings[7]
        , (FormBinding2) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.contentLayout.setTag(null);
    setContainedBinding(this.form);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    this.form.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return this.form.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == com.dorrario.md.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.form);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
