package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to a panel with four buttons, two checkboxes, an icon and eleven labels.
 * All are set once in the constructor.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
  public final LinearLayout buttonLayout;
  public final LinearLayout btnLayout; // alias of buttonLayout: the name the layout's binding and callers use

  public final Button firstButton;
  public final Button btnViewAccount; // alias of firstButton: the name the layout's binding and callers use

  public final Button secondButton;
  public final Button btnViewReceipt; // alias of secondButton: the name the layout's binding and callers use

  public final Button thirdButton;
  public final Button btnViewSummery; // alias of thirdButton: the name the layout's binding and callers use

  public final Button fourthButton;
  public final Button buttonSendReceiptAndSummary; // alias of fourthButton: the name the layout's binding and callers use

  public final CheckBox firstCheckBox;
  public final CheckBox chPaymentEmailReceipt; // alias of firstCheckBox: the name the layout's binding and callers use

  public final CheckBox secondCheckBox;
  public final CheckBox chSummaryEmailReceipt; // alias of secondCheckBox: the name the layout's binding and callers use

  /**
   * A Guideline is not drawn. It only gives the other views a line to constrain against.
   */
  public final Guideline guideline;
  public final Guideline guidelineDetails; // alias of guideline: the name the layout's binding and callers use

  public final ImageView iconImage;
  public final ImageView ivCheck; // alias of iconImage: the name the layout's binding and callers use

  public final TextView labelOne;
  public final TextView tvAccountLabel; // alias of labelOne: the name the layout's binding and callers use

  public final TextView labelTwo;
  public final TextView tvAccountValue; // alias of labelTwo: the name the layout's binding and callers use

  public final TextView labelThree;
  public final TextView tvAmountLabel; // alias of labelThree: the name the layout's binding and callers use

  public final TextView labelFour;
  public final TextView tvAmountValue; // alias of labelFour: the name the layout's binding and callers use

  public final TextView labelFive;
  public final TextView tvAuthorizationCodeLabel; // alias of labelFive: the name the layout's binding and callers use

  public final TextView labelSix;
  public final TextView tvConfirmationNumberValue; // alias of labelSix: the name the layout's binding and callers use

  public final TextView labelSeven;
  public final TextView tvModeValue; // alias of labelSeven: the name the layout's binding and callers use

  public final TextView labelEight;
  public final TextView tvPaymentDateLabel; // alias of labelEight: the name the layout's binding and callers use

  public final TextView labelNine;
  public final TextView tvPaymentDateValue; // alias of labelNine: the name the layout's binding and callers use

  public final TextView labelTen;
  public final TextView tvPaymentStatus; // alias of labelTen: the name the layout's binding and callers use

  public final TextView labelEleven;
  public final TextView tvPaymentTypeLabel; // alias of labelEleven: the name the layout's binding and callers use

  /**
   * Four Button and eleven TextView parameters sit side by side in a fixed order. Passing them in
   * another order still compiles, and each label field would then point at the wrong view.
   */
  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, Button firstButton, Button secondButton, Button thirdButton,
      Button fourthButton, CheckBox firstCheckBox, CheckBox secondCheckBox, Guideline guideline,
      ImageView iconImage, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.btnLayout = buttonLayout;
    this.firstButton = firstButton;
    this.btnViewAccount = firstButton;
    this.secondButton = secondButton;
    this.btnViewReceipt = secondButton;
    this.thirdButton = thirdButton;
    this.btnViewSummery = thirdButton;
    this.fourthButton = fourthButton;
    this.buttonSendReceiptAndSummary = fourthButton;
    this.firstCheckBox = firstCheckBox;
    this.chPaymentEmailReceipt = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.chSummaryEmailReceipt = secondCheckBox;
    this.guideline = guideline;
    this.guidelineDetails = guideline;
    this.iconImage = iconImage;
    this.ivCheck = iconImage;
    this.labelOne = labelOne;
    this.tvAccountLabel = labelOne;
    this.labelTwo = labelTwo;
    this.tvAccountValue = labelTwo;
    this.labelThree = labelThree;
    this.tvAmountLabel = labelThree;
    this.labelFour = labelFour;
    this.tvAmountValue = labelFour;
    this.labelFive = labelFive;
    this.tvAuthorizationCodeLabel = labelFive;
    this.labelSix = labelSix;
    this.tvConfirmationNumberValue = labelSix;
    this.labelSeven = labelSeven;
    this.tvModeValue = labelSeven;
    this.labelEight = labelEight;
    this.tvPaymentDateLabel = labelEight;
    this.labelNine = labelNine;
    this.tvPaymentDateValue = labelNine;
    this.labelTen = labelTen;
    this.tvPaymentStatus = labelTen;
    this.labelEleven = labelEleven;
    this.tvPaymentTypeLabel = labelEleven;
  }
}
