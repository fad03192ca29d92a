/*
 * Binds the account PIN form's views from an inflated layout and applies one-time input rules and
 * info texts to them. The public constructor runs ViewDataBinding.mapBindings over the view tree
 * into a 23-slot array, and the private constructor casts the slots into the base class's fields.
 * It then clears the views' binding tags and calls invalidateAll, which sets the single dirty bit
 * and requests a rebind. When executeBindings runs, it reads and clears that bit under a lock and
 * applies the validation filters and info texts. The layout has no variables or observable fields,
 * so nothing else sets the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.customView.InfoView;

import app.validation.ViewBindingAdapters;
import app.util.CustomViewExtensionsKt;

public class AccountPinBindingImpl2 extends AccountPinBinding {
  /**
   * Null because the layout contains no include tags, so mapBindings has no nested bindings to
   * build.
   */
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids to array slots for views that have no binding expressions; mapBindings places
   * each matching view at its slot. Slots 0 to 5 are not listed here because those views carry
   * binding tags instead.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  private final ConstraintLayout mboundView0;

  private final InfoView mboundView3;

  /**
   * Starts as -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll; only bit 0x1 is ever read.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.tvLabelAccountPinOrPhone, 6);
    viewIdMap.put(R.id.mdAccountPinOrPhone, 7);
    viewIdMap.put(R.id.textLabelPin, 8);
    viewIdMap.put(R.id.tilAccountPin, 9);
    viewIdMap.put(R.id.cbIsSecurityPinVisible, 10);
    viewIdMap.put(R.id.tilPhoneNumber, 11);
    viewIdMap.put(R.id.textResetPinInfo, 12);
    viewIdMap.put(R.id.btnSendPin, 13);
    viewIdMap.put(R.id.forgotSecurityQuestion, 14);
    viewIdMap.put(R.id.layoutNewPassword, 15);
    viewIdMap.put(R.id.passwordLabelLayout, 16);
    viewIdMap.put(R.id.textLabelNewPassword, 17);
    viewIdMap.put(R.id.tilPassword, 18);
    viewIdMap.put(R.id.cbIsPasswordVisible, 19);
    viewIdMap.put(R.id.tilRetypePassword, 20);
    viewIdMap.put(R.id.edtRetypePassword, 21);
    viewIdMap.put(R.id.cbIsRetypePasswordVisible, 22);
  }

  public AccountPinBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // 23 is the slot count: the highest index in use is 22, for cbIsRetypePasswordVisible.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
  }

  private AccountPinBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.Button) bindings[13]
        , (android.widget.CheckBox) bindings[19]
        , (android.widget.CheckBox) bindings[22]
        , (android.widget.CheckBox) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (com.dorrario.md.ui.components.SecurityQuestionComponent) bindings[14]
        , (com.dorrario.md.ui.customView.InfoView) bindings[1]
        , (android.widget.RelativeLayout) bindings[15]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[7]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the binding markers that mapBindings used to find these tagged views, leaving their
    // tags free for other use.
    this.edtAccountPin.setTag(null);
    this.edtPhoneNumber.setTag(null);
    this.etPassword.setTag(null);
    this.infoView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (InfoView) bindings[4];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Must come last, after every field is set, because the rebind it schedules reads these views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock is needed because invalidateAll can set dirtyFlags while another thread is checking
    // it.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * The base was given 0 observable fields, so no change event can reach here and the answer is
   * always false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside one lock. If an invalidateAll arrives while the
    // adapters below are running, it sets the bit again and triggers another pass, so that change
    // is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets 0x1. So these six calls run once after construction and again only
    // on a later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.setTextFormFieldFilter(this.edtAccountPin, 4, null, true);
      ViewBindingAdapters.setTextFormFieldValidation(this.edtAccountPin, 4, null, true);
      ViewBindingAdapters.setTextFormFieldValidation(this.edtPhoneNumber, 8, this.edtPhoneNumber.getResources().getString(R.string.password_validation_string), true);
      ViewBindingAdapters.setTextFormFieldValidation(this.etPassword, 10, null, true);
      // The strings are loaded through each view's own Resources, so they follow that view's
      // context configuration.
      CustomViewExtensionsKt.setInfoText(this.infoView, this.infoView.getResources().getString(R.string.info_pin));
      CustomViewExtensionsKt.setInfoText(this.mboundView3, this.mboundView3.getResources().getString(R.string.reset_password_info));
    }
  }

  /**
   * The layout declares no variables, so every id is reported as not handled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
