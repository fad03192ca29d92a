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

  public final AppCompatButton primaryButton;
  public final AppCompatButton btnBeginAccountValidation; // alias of primaryButton: the name the layout's binding and callers use
  public final Button secondaryButton;
  public final Button btnCancel; // alias of secondaryButton: the name the layout's binding and callers use
  public final CheckBox checkBox;
  public final CheckBox chkDontShowAgain; // alias of checkBox: the name the layout's binding and callers use
  public final AppCompatImageView startIcon;
  public final AppCompatImageView ivAccountValidationImage; // alias of startIcon: the name the layout's binding and callers use
  public final AppCompatImageView endIcon;
  public final AppCompatImageView ivCancel; // alias of endIcon: the name the layout's binding and callers use
  public final AppCompatTextView titleText;
  public final AppCompatTextView tvValidationText; // alias of titleText: the name the layout's binding and callers use
  public final AppCompatTextView descriptionText;
  public final AppCompatTextView tvValidationText2; // alias of descriptionText: the name the layout's binding and callers use

  /**
   * Both icons share one type, as do both texts, so their order must match the layout or the views
   * are silently swapped.
   */
  protected OptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, Button secondaryButton, CheckBox checkBox,
      AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView titleText,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.btnBeginAccountValidation = primaryButton;
    this.secondaryButton = secondaryButton;
    this.btnCancel = secondaryButton;
    this.checkBox = checkBox;
    this.chkDontShowAgain = checkBox;
    this.startIcon = startIcon;
    this.ivAccountValidationImage = startIcon;
    this.endIcon = endIcon;
    this.ivCancel = endIcon;
    this.titleText = titleText;
    this.tvValidationText = titleText;
    this.descriptionText = descriptionText;
    this.tvValidationText2 = descriptionText;
  }
}
