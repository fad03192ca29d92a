package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.PaymentOptionComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Base for the payment option screen: an option component and a footer in a btnLayout, with bottom
 * actions outside the scroll view.
 */
public abstract class PaymentOptionBinding extends ViewDataBinding {
  
  public final BottomActionsView bottomActions;

  
  public final LinearLayout btnLayout;

  
  public final PaymentOptionComponent componentPaymentOption;

  
  /**
   * This field is another binding class, not a View, so it holds the footer's own binding object.
   */
  public final SummaryItemBinding paymentFooter;

  
  public final ScrollView scrollContent;

  protected PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, LinearLayout btnLayout,
      PaymentOptionComponent componentPaymentOption, SummaryItemBinding paymentFooter,
      ScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.btnLayout = btnLayout;
    this.componentPaymentOption = componentPaymentOption;
    this.paymentFooter = paymentFooter;
    this.scrollContent = scrollContent;
  }

  
}
