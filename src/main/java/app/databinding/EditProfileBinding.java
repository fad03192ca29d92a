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
  public final CheckBox cbSelect;

  public final LinearLayout containerTotal;

  public final EditText editText;

  public final Guideline guidelineAmount;

  public final Guideline guidelineItem;

  public final ConstraintLayout layoutHeader;

  public final LinearLayout secondLayout;

  public final TextView tvItem;

  public final TextView tvTotalPrefix;

  /**
   * Parameters come in pairs of one type (LinearLayout, Guideline, TextView). Only their order
   * here decides which view each field gets.
   */
  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, LinearLayout containerTotal, EditText editText, Guideline guidelineAmount,
      Guideline guidelineItem, ConstraintLayout layoutHeader, LinearLayout secondLayout,
      TextView tvItem, TextView tvTotalPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.containerTotal = containerTotal;
    this.editText = editText;
    this.guidelineAmount = guidelineAmount;
    this.guidelineItem = guidelineItem;
    this.layoutHeader = layoutHeader;
    this.secondLayout = secondLayout;
    this.tvItem = tvItem;
    this.tvTotalPrefix = tvTotalPrefix;
  }
}
