package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class DropDownFormBinding extends ViewDataBinding {
  public final MaterialButton btnDelete;

  public final MaterialButton btnEdit;

  public final MaterialDropDown ddPayOrder;

  public final EditText etExpiryDate;

  public final EditText etSavedCards;

  public final ConstraintLayout contentLayout;

  public final TextView tvExpiryDateLabel;

  public final TextView tvPayOrderLabel;

  public final TextView tvSavedCardsLabel;

  /**
   * Views arrive positionally in same-type runs: two MaterialButtons, two EditTexts and three
   * TextViews. Swapping within a run compiles but crosses fields, such as cancel and done.
   */
  protected DropDownFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnEdit, MaterialDropDown ddPayOrder,
      EditText etExpiryDate, EditText etSavedCards, ConstraintLayout contentLayout,
      TextView tvExpiryDateLabel, TextView tvPayOrderLabel, TextView tvSavedCardsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ddPayOrder = ddPayOrder;
    this.etExpiryDate = etExpiryDate;
    this.etSavedCards = etSavedCards;
    this.contentLayout = contentLayout;
    this.tvExpiryDateLabel = tvExpiryDateLabel;
    this.tvPayOrderLabel = tvPayOrderLabel;
    this.tvSavedCardsLabel = tvSavedCardsLabel;
  }

    // Names the screens use for these views (their ids in the layout).
    public EditText getInputSecond() { return etSavedCards; }
    public EditText getInputFirst() { return etExpiryDate; }
    public MaterialButton getFirstButton() { return btnDelete; }
    public MaterialButton getSecondButton() { return btnEdit; }
}
