package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed, final view references for a payment form: three buttons, one text input with its layout,
 * a layoutSummary, an ivCheck, a guidelineDetails and eleven text views.
 */
public abstract class PaymentFormBinding2 extends ViewDataBinding {
  public final Button btnClose;

  public final Button btnEmailReceipt;

  public final Button btnViewReceipt;

  public final TextInputEditText input1;

  public final Guideline guidelineDetails;

  public final ImageView ivCheck;

  public final CardView layoutSummary;

  public final TextInputLayout tilEmail;

  public final TextView tvAccountLabel;

  public final TextView tvAccountValue;

  public final TextView tvAmountLabel;

  public final TextView tvAmountValue;

  public final TextView tvAuthorizationCodeLabel;

  public final TextView tvAuthorizationCodeValue;

  public final TextView tvPaymentDateLabel;

  public final TextView tvPaymentDateValue;

  public final TextView tvPaymentTypeLabel;

  public final TextView tvPaymentTypeValue;

  public final TextView tvReceiptLabel;

  /**
   * Nineteen positional arguments. The eleven TextViews and three Buttons differ only by position,
   * so the caller's order decides which view each field holds.
   */
  protected PaymentFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnEmailReceipt, Button btnViewReceipt, TextInputEditText input1, Guideline guidelineDetails,
      ImageView ivCheck, CardView layoutSummary, TextInputLayout tilEmail, TextView tvAccountLabel, TextView tvAccountValue,
      TextView tvAmountLabel, TextView tvAmountValue, TextView tvAuthorizationCodeLabel, TextView tvAuthorizationCodeValue, TextView tvPaymentDateLabel, TextView tvPaymentDateValue,
      TextView tvPaymentTypeLabel, TextView tvPaymentTypeValue, TextView tvReceiptLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEmailReceipt = btnEmailReceipt;
    this.btnViewReceipt = btnViewReceipt;
    this.input1 = input1;
    this.guidelineDetails = guidelineDetails;
    this.ivCheck = ivCheck;
    this.layoutSummary = layoutSummary;
    this.tilEmail = tilEmail;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountValue = tvAccountValue;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountValue = tvAmountValue;
    this.tvAuthorizationCodeLabel = tvAuthorizationCodeLabel;
    this.tvAuthorizationCodeValue = tvAuthorizationCodeValue;
    this.tvPaymentDateLabel = tvPaymentDateLabel;
    this.tvPaymentDateValue = tvPaymentDateValue;
    this.tvPaymentTypeLabel = tvPaymentTypeLabel;
    this.tvPaymentTypeValue = tvPaymentTypeValue;
    this.tvReceiptLabel = tvReceiptLabel;
  }
}
