package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.UserCorrespondenceComponentDelivery;
import com.dorrario.md.ui.components.UserCorrespondenceComponentPreference;
import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponentAlternate;
import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponentPersonal;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Base for the correspondence screen: componentCorrespondenceDelivery and componentCorrespondencePrefernce components, each in its own
 * btnLayout, plus two detail components and a contact panel.
 */
public abstract class UserCorrespondenceBinding extends ViewDataBinding {
  
  public final BottomActionsView bottomActions;

  
  public final LinearLayout btnLayout;

  
  public final UserCorrespondenceComponentDelivery componentCorrespondenceDelivery;

  
  public final UserCorrespondenceComponentPreference componentCorrespondencePrefernce;

  
  /**
   * Typed as a binding class rather than a View, so it holds the panel's own binding object.
   */
  public final ButtonPanelBinding2 contactInfo;

  
  public final LinearLayout deliveryContainer;

  
  public final LinearLayout linearScroll;

  
  public final NestedScrollView scrollView;

  
  public final ViewUserDetailInfoComponentAlternate componentUserDetailInfoAlternate;

  
  public final ViewUserDetailInfoComponentPersonal componentUserDetailInfoPersonal;

  /**
   * The parameter order differs from the field order: componentUserDetailInfoAlternate and componentUserDetailInfoPersonal come before
   * contactInfo. Callers must follow this parameter list, because views of the same type would be
   * swapped without any error.
   */
  protected UserCorrespondenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, LinearLayout btnLayout,
      UserCorrespondenceComponentDelivery componentCorrespondenceDelivery,
      UserCorrespondenceComponentPreference componentCorrespondencePrefernce,
      ViewUserDetailInfoComponentAlternate componentUserDetailInfoAlternate, ViewUserDetailInfoComponentPersonal componentUserDetailInfoPersonal,
      ButtonPanelBinding2 contactInfo, LinearLayout deliveryContainer,
      LinearLayout linearScroll, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.btnLayout = btnLayout;
    this.componentCorrespondenceDelivery = componentCorrespondenceDelivery;
    this.componentCorrespondencePrefernce = componentCorrespondencePrefernce;
    this.componentUserDetailInfoAlternate = componentUserDetailInfoAlternate;
    this.componentUserDetailInfoPersonal = componentUserDetailInfoPersonal;
    this.contactInfo = contactInfo;
    this.deliveryContainer = deliveryContainer;
    this.linearScroll = linearScroll;
    this.scrollView = scrollView;
  }

  
}
