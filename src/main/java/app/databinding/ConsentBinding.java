package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a consent form: title, description, link and error texts, an agree checkbox and a
 * submit button.
 */
public abstract class ConsentBinding extends ViewDataBinding {
  
  public final Button submitButton;

  
  public final LinearLayout container;

  
  public final CheckBox agreeCheckBox;

  
  public final TextView titleText;

  
  public final TextView descriptionText;

  
  public final TextView linkText;

  
  public final TextView errorText;

  /**
   * Stored as passed. The four TextViews share a type, so passing them out of order gives no
   * error.
   */
  protected ConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayout container, CheckBox agreeCheckBox, TextView titleText,
      TextView descriptionText, TextView linkText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.agreeCheckBox = agreeCheckBox;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.linkText = linkText;
    this.errorText = errorText;
  }

  
}
