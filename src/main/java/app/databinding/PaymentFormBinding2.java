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
 * a card, an image, a guideline and eleven text views.
 */
public abstract class PaymentFormBinding2 extends ViewDataBinding {
  public final Button button1;
  public final Button btnClose; // alias of button1: the name the layout's binding and callers use

  public final Button button2;
  public final Button btnEmailReceipt; // alias of button2: the name the layout's binding and callers use

  public final Button button3;
  public final Button btnViewReceipt; // alias of button3: the name the layout's binding and callers use

  public final TextInputEditText input1;

  public final Guideline guideline;
  public final Guideline guidelineDetails; // alias of guideline: the name the layout's binding and callers use

  public final ImageView image;
  public final ImageView ivCheck; // alias of image: the name the layout's binding and callers use

  public final CardView card;
  public final CardView layoutSummary; // alias of card: the name the layout's binding and callers use

  public final TextInputLayout inputLayout;
  public final TextInputLayout tilEmail; // alias of inputLayout: the name the layout's binding and callers use

  public final TextView text1;
  public final TextView tvAccountLabel; // alias of text1: the name the layout's binding and callers use

  public final TextView text2;
  public final TextView tvAccountValue; // alias of text2: the name the layout's binding and callers use

  public final TextView text3;
  public final TextView tvAmountLabel; // alias of text3: the name the layout's binding and callers use

  public final TextView text4;
  public final TextView tvAmountValue; // alias of text4: the name the layout's binding and callers use

  public final TextView text5;
  public final TextView tvAuthorizationCodeLabel; // alias of text5: the name the layout's binding and callers use

  public final TextView text6;
  public final TextView tvAuthorizationCodeValue; // alias of text6: the name the layout's binding and callers use

  public final TextView text7;
  public final TextView tvPaymentDateLabel; // alias of text7: the name the layout's binding and callers use

  public final TextView text8;
  public final TextView tvPaymentDateValue; // alias of text8: the name the layout's binding and callers use

  public final TextView text9;
  public final TextView tvPaymentTypeLabel; // alias of text9: the name the layout's binding and callers use

  public final TextView text10;
  public final TextView tvPaymentTypeValue; // alias of text10: the name the layout's binding and callers use

  public final TextView text11;
  public final TextView tvReceiptLabel; // alias of text11: the name the layout's binding and callers use

  /**
   * Nineteen positional arguments. The eleven TextViews and three Buttons differ only by position,
   * so the caller's order decides which view each field holds.
   */
  protected PaymentFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, Button button3, TextInputEditText input1, Guideline guideline,
      ImageView image, CardView card, TextInputLayout inputLayout, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10, TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.btnClose = button1;
    this.button2 = button2;
    this.btnEmailReceipt = button2;
    this.button3 = button3;
    this.btnViewReceipt = button3;
    this.input1 = input1;
    this.guideline = guideline;
    this.guidelineDetails = guideline;
    this.image = image;
    this.ivCheck = image;
    this.card = card;
    this.layoutSummary = card;
    this.inputLayout = inputLayout;
    this.tilEmail = inputLayout;
    this.text1 = text1;
    this.tvAccountLabel = text1;
    this.text2 = text2;
    this.tvAccountValue = text2;
    this.text3 = text3;
    this.tvAmountLabel = text3;
    this.text4 = text4;
    this.tvAmountValue = text4;
    this.text5 = text5;
    this.tvAuthorizationCodeLabel = text5;
    this.text6 = text6;
    this.tvAuthorizationCodeValue = text6;
    this.text7 = text7;
    this.tvPaymentDateLabel = text7;
    this.text8 = text8;
    this.tvPaymentDateValue = text8;
    this.text9 = text9;
    this.tvPaymentTypeLabel = text9;
    this.text10 = text10;
    this.tvPaymentTypeValue = text10;
    this.text11 = text11;
    this.tvReceiptLabel = text11;
  }
}
