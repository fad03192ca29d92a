/*
 * Holds the views of a two-field form with a bottom actions bar: two password text fields, their
 * input layouts and a RelativeLayout parent. The constructor stores each view once and also stores
 * three of them under second names, so code written against either naming reaches the same
 * objects.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Views come from a subclass's constructor call; this class only keeps the references.
 */
public abstract class BottomActionsFormBinding2 extends ViewDataBinding {
  @NonNull
  public final BottomActionsView bottomActions;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  // The add-email form's impl (EmailInputBinding) names its two tagged fields and root so.
  @NonNull
  public final TextInputEditText firstInput; // alias of edtNewPassword

  /**
   * Points at edtConfirmPassword, while firstInput points at edtNewPassword. So "first" and
   * "second" follow the form's order of new then confirm, not the order of the constructor
   * arguments.
   */
  @NonNull
  public final TextInputEditText secondInput; // alias of edtConfirmPassword

  @NonNull
  public final RelativeLayout rootLayout; // alias of parentLayout

  /**
   * edtConfirmPassword comes before edtNewPassword here, and both have the same type. Swapping
   * them in a subclass call would compile but invert which field firstInput and secondInput reach.
   */
  protected BottomActionsFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, TextInputEditText edtConfirmPassword,
      TextInputEditText edtNewPassword, RelativeLayout parentLayout,
      TextInputLayout tilConfirmPassword, TextInputLayout tilNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.parentLayout = parentLayout;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    // Alias fields are assigned the same arguments as the main fields, so they are never separate
    // views.
    this.firstInput = edtNewPassword;
    this.secondInput = edtConfirmPassword;
    this.rootLayout = parentLayout;
  }
}
