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
  
  public final Button btnContinue;

  
  public final LinearLayout checkBoxLayout;

  
  public final CheckBox checkboxTermsCondition;

  
  public final TextView tvClickableTermsAndCondition;

  
  public final TextView tvDescriptionPoint1;

  
  public final TextView tvDescriptionPoint2;

  
  public final TextView tvTitle;

  /**
   * Stored as passed. The four TextViews share a type, so passing them out of order gives no
   * error.
   */
  protected ConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, LinearLayout checkBoxLayout, CheckBox checkboxTermsCondition, TextView tvClickableTermsAndCondition,
      TextView tvDescriptionPoint1, TextView tvDescriptionPoint2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.checkBoxLayout = checkBoxLayout;
    this.checkboxTermsCondition = checkboxTermsCondition;
    this.tvClickableTermsAndCondition = tvClickableTermsAndCondition;
    this.tvDescriptionPoint1 = tvDescriptionPoint1;
    this.tvDescriptionPoint2 = tvDescriptionPoint2;
    this.tvTitle = tvTitle;
  }

  
}
