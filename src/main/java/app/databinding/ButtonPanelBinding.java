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
  public final LinearLayout btnLayout;

  public final Button btnViewAccount;

  public final Button btnViewReceipt;

  public final Button btnViewSummery;

  public final Button buttonSendReceiptAndSummary;

  public final CheckBox chPaymentEmailReceipt;

  public final CheckBox chSummaryEmailReceipt;

  /**
   * A Guideline is not drawn. It only gives the other views a line to constrain against.
   */
  public final Guideline guidelineDetails;

  public final ImageView ivCheck;

  public final TextView tvAccountLabel;

  public final TextView tvAccountValue;

  public final TextView tvAmountLabel;

  public final TextView tvAmountValue;

  public final TextView tvAuthorizationCodeLabel;

  public final TextView tvConfirmationNumberValue;

  public final TextView tvModeValue;

  public final TextView tvPaymentDateLabel;

  public final TextView tvPaymentDateValue;

  public final TextView tvPaymentStatus;

  public final TextView tvPaymentTypeLabel;

  /**
   * Four Button and eleven TextView parameters sit side by side in a fixed order. Passing them in
   * another order still compiles, and each label field would then point at the wrong view.
   */
  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, Button btnViewAccount, Button btnViewReceipt, Button btnViewSummery,
      Button buttonSendReceiptAndSummary, CheckBox chPaymentEmailReceipt, CheckBox chSummaryEmailReceipt, Guideline guidelineDetails,
      ImageView ivCheck, TextView tvAccountLabel, TextView tvAccountValue, TextView tvAmountLabel,
      TextView tvAmountValue, TextView tvAuthorizationCodeLabel, TextView tvConfirmationNumberValue, TextView tvModeValue,
      TextView tvPaymentDateLabel, TextView tvPaymentDateValue, TextView tvPaymentStatus, TextView tvPaymentTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnViewAccount = btnViewAccount;
    this.btnViewReceipt = btnViewReceipt;
    this.btnViewSummery = btnViewSummery;
    this.buttonSendReceiptAndSummary = buttonSendReceiptAndSummary;
    this.chPaymentEmailReceipt = chPaymentEmailReceipt;
    this.chSummaryEmailReceipt = chSummaryEmailReceipt;
    this.guidelineDetails = guidelineDetails;
    this.ivCheck = ivCheck;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountValue = tvAccountValue;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountValue = tvAmountValue;
    this.tvAuthorizationCodeLabel = tvAuthorizationCodeLabel;
    this.tvConfirmationNumberValue = tvConfirmationNumberValue;
    this.tvModeValue = tvModeValue;
    this.tvPaymentDateLabel = tvPaymentDateLabel;
    this.tvPaymentDateValue = tvPaymentDateValue;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
  }
}
