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
  public final Button secondaryButton;
  public final CheckBox checkBox;
  public final AppCompatImageView startIcon;
  public final AppCompatImageView endIcon;
  public final AppCompatTextView titleText;
  public final AppCompatTextView descriptionText;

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
    this.secondaryButton = secondaryButton;
    this.checkBox = checkBox;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
