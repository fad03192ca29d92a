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
  public final CheckBox cbSelect; // alias of checkBox: the name the layout's binding and callers use

  public final LinearLayout firstLayout;
  public final LinearLayout containerTotal; // alias of firstLayout: the name the layout's binding and callers use

  public final EditText editText;

  public final Guideline startGuideline;
  public final Guideline guidelineAmount; // alias of startGuideline: the name the layout's binding and callers use

  public final Guideline endGuideline;
  public final Guideline guidelineItem; // alias of endGuideline: the name the layout's binding and callers use

  public final ConstraintLayout constraintLayout;
  public final ConstraintLayout layoutHeader; // alias of constraintLayout: the name the layout's binding and callers use

  public final LinearLayout secondLayout;

  public final TextView titleText;
  public final TextView tvItem; // alias of titleText: the name the layout's binding and callers use

  public final TextView subtitleText;
  public final TextView tvTotalPrefix; // alias of subtitleText: the name the layout's binding and callers use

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
    this.cbSelect = checkBox;
    this.firstLayout = firstLayout;
    this.containerTotal = firstLayout;
    this.editText = editText;
    this.startGuideline = startGuideline;
    this.guidelineAmount = startGuideline;
    this.endGuideline = endGuideline;
    this.guidelineItem = endGuideline;
    this.constraintLayout = constraintLayout;
    this.layoutHeader = constraintLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.tvItem = titleText;
    this.subtitleText = subtitleText;
    this.tvTotalPrefix = subtitleText;
  }
}
