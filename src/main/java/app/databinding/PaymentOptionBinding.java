package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.PaymentOptionComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Base for the payment option screen: an option component and a footer in a container, with bottom
 * actions outside the scroll view.
 */
public abstract class PaymentOptionBinding extends ViewDataBinding {
  
  public final BottomActionsView bottomActions;

  
  public final LinearLayout container;
  public final LinearLayout btnLayout; // alias of container: the name the layout's binding and callers use

  
  public final PaymentOptionComponent paymentOption;
  public final PaymentOptionComponent componentPaymentOption; // alias of paymentOption: the name the layout's binding and callers use

  
  /**
   * This field is another binding class, not a View, so it holds the footer's own binding object.
   */
  public final SummaryItemBinding paymentFooter;
  public final SummaryItemBinding paymentSummary; // alias of paymentFooter: the name the layout's binding and callers use

  
  public final ScrollView scrollView;
  public final ScrollView scrollContent; // alias of scrollView: the name the layout's binding and callers use

  protected PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, LinearLayout container,
      PaymentOptionComponent paymentOption, SummaryItemBinding paymentFooter,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.container = container;
    this.btnLayout = container;
    this.paymentOption = paymentOption;
    this.componentPaymentOption = paymentOption;
    this.paymentFooter = paymentFooter;
    this.paymentSummary = paymentFooter;
    this.scrollView = scrollView;
    this.scrollContent = scrollView;
  }

  
}
