package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class DropDownFormBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;
  public final MaterialButton btnDelete; // alias of cancelButton: the name the layout's binding and callers use

  public final MaterialButton doneButton;
  public final MaterialButton btnEdit; // alias of doneButton: the name the layout's binding and callers use

  public final MaterialDropDown dropDown;
  public final MaterialDropDown ddPayOrder; // alias of dropDown: the name the layout's binding and callers use

  public final EditText customReplyInputOne;
  public final EditText etExpiryDate; // alias of customReplyInputOne: the name the layout's binding and callers use

  public final EditText customReplyInputTwo;
  public final EditText etSavedCards; // alias of customReplyInputTwo: the name the layout's binding and callers use

  public final ConstraintLayout contentLayout;
  public final ConstraintLayout rootLayout; // alias of contentLayout: the name a subclass of the first commit uses

  public final TextView footerText;
  public final TextView tvExpiryDateLabel; // alias of footerText: the name the layout's binding and callers use

  public final TextView subtitleText;
  public final TextView tvPayOrderLabel; // alias of subtitleText: the name the layout's binding and callers use

  public final TextView titleText;
  public final TextView tvSavedCardsLabel; // alias of titleText: the name the layout's binding and callers use

  /**
   * Views arrive positionally in same-type runs: two MaterialButtons, two EditTexts and three
   * TextViews. Swapping within a run compiles but crosses fields, such as cancel and done.
   */
  protected DropDownFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton doneButton, MaterialDropDown dropDown,
      EditText customReplyInputOne, EditText customReplyInputTwo, ConstraintLayout contentLayout,
      TextView footerText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.btnDelete = cancelButton;
    this.doneButton = doneButton;
    this.btnEdit = doneButton;
    this.dropDown = dropDown;
    this.ddPayOrder = dropDown;
    this.customReplyInputOne = customReplyInputOne;
    this.etExpiryDate = customReplyInputOne;
    this.customReplyInputTwo = customReplyInputTwo;
    this.etSavedCards = customReplyInputTwo;
    this.contentLayout = contentLayout;
    this.rootLayout = contentLayout;
    this.footerText = footerText;
    this.tvExpiryDateLabel = footerText;
    this.subtitleText = subtitleText;
    this.tvPayOrderLabel = subtitleText;
    this.titleText = titleText;
    this.tvSavedCardsLabel = titleText;
  }

    // Names the screens use for these views (their ids in the layout).
    public EditText getInputSecond() { return etSavedCards; }
    public EditText getInputFirst() { return etExpiryDate; }
    public MaterialButton getFirstButton() { return btnDelete; }
    public MaterialButton getSecondButton() { return btnEdit; }
}
