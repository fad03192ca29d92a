package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an option row with two buttons, a check box, start and end icons, a title and a
 * description.
 */
public abstract class OptionRowBinding extends ViewDataBinding {

  public final AppCompatButton btnBeginAccountValidation;
  public final Button btnCancel;
  public final CheckBox chkDontShowAgain;
  public final AppCompatImageView ivAccountValidationImage;
  public final AppCompatImageView ivCancel;
  public final AppCompatTextView tvValidationText;
  public final AppCompatTextView tvValidationText2;

  /**
   * Both icons share one type, as do both texts, so their order must match the layout or the views
   * are silently swapped.
   */
  protected OptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBeginAccountValidation, Button btnCancel, CheckBox chkDontShowAgain,
      AppCompatImageView ivAccountValidationImage, AppCompatImageView ivCancel, AppCompatTextView tvValidationText,
      AppCompatTextView tvValidationText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeginAccountValidation = btnBeginAccountValidation;
    this.btnCancel = btnCancel;
    this.chkDontShowAgain = chkDontShowAgain;
    this.ivAccountValidationImage = ivAccountValidationImage;
    this.ivCancel = ivCancel;
    this.tvValidationText = tvValidationText;
    this.tvValidationText2 = tvValidationText2;
  }
}
