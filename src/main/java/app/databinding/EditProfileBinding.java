package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to a checkbox, one EditText, two linear sections, a constraint layout,
 * two texts and start and end guidelines.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final LinearLayout firstLayout;

  public final EditText editText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout secondLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Parameters come in pairs of one type (LinearLayout, Guideline, TextView). Only their order
   * here decides which view each field gets.
   */
  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout firstLayout, EditText editText, Guideline startGuideline,
      Guideline endGuideline, ConstraintLayout constraintLayout, LinearLayout secondLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.firstLayout = firstLayout;
    this.editText = editText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.constraintLayout = constraintLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
