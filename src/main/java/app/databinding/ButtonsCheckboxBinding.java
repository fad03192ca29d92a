/*
 * Abstract holder for a summary screen's views: three buttons, an e-mail check box with its image,
 * the top layout and a payment status text. Besides the fields it offers four getters under
 * generic names, each returning the same view as its field, so callers can use either name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the sign-up summary: payment status, e-mail receipt box and the account summary buttons.
 */
public abstract class ButtonsCheckboxBinding extends ViewDataBinding {
  public final Button btnViewAccountSummary;

  public final Button btnViewNewAccountSummaryPage;

  public final Button buttonSendEmailSummaryPage;

  public final CheckBox chEmailReceiptSummaryPage;

  public final ImageView ivCheckBoxEmailSummary;

  public final LinearLayout summaryTopLayout;

  public final TextView tvPaymentStatus;

  protected ButtonsCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewAccountSummary,
      Button btnViewNewAccountSummaryPage,
      Button buttonSendEmailSummaryPage,
      CheckBox chEmailReceiptSummaryPage,
      ImageView ivCheckBoxEmailSummary,
      LinearLayout summaryTopLayout,
      TextView tvPaymentStatus) {
    // Each field is assigned once here from its parameter; parameter order is the field order, and
    // the three same-type buttons must not be passed in a different order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAccountSummary = btnViewAccountSummary;
    this.btnViewNewAccountSummaryPage = btnViewNewAccountSummaryPage;
    this.buttonSendEmailSummaryPage = buttonSendEmailSummaryPage;
    this.chEmailReceiptSummaryPage = chEmailReceiptSummaryPage;
    this.ivCheckBoxEmailSummary = ivCheckBoxEmailSummary;
    this.summaryTopLayout = summaryTopLayout;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  /** The summary step's names for its views: view the summary, go Home, send it, and the e-mail box. */
  public Button getFirstButton() {
    return btnViewAccountSummary;
  }

  public Button getSecondButton() {
    return btnViewNewAccountSummaryPage;
  }

  public Button getThirdButton() {
    return buttonSendEmailSummaryPage;
  }

  /**
   * Returns only the check box; ivCheckBoxEmailSummary has no getter and is read through its
   * field.
   */
  public CheckBox getCheckBox() {
    return chEmailReceiptSummaryPage;
  }
}
