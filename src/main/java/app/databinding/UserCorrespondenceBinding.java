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
 * Base for the correspondence screen: delivery and preference components, each in its own
 * container, plus two detail components and a contact panel.
 */
public abstract class UserCorrespondenceBinding extends ViewDataBinding {
  
  public final BottomActionsView bottomActions;

  
  public final LinearLayout container;
  public final LinearLayout btnLayout; // alias of container: the name the layout's binding and callers use

  
  public final UserCorrespondenceComponentDelivery delivery;
  public final UserCorrespondenceComponentDelivery componentCorrespondenceDelivery; // alias of delivery: the name the layout's binding and callers use

  
  public final UserCorrespondenceComponentPreference preference;
  public final UserCorrespondenceComponentPreference componentCorrespondencePrefernce; // alias of preference: the name the layout's binding and callers use

  
  /**
   * Typed as a binding class rather than a View, so it holds the panel's own binding object.
   */
  public final ButtonPanelBinding2 contactInfo;

  
  public final LinearLayout deliveryContainer;
  public final LinearLayout actionButtonsContainer; // alias of deliveryContainer: the name a subclass of the first commit uses

  
  public final LinearLayout preferenceContainer;
  public final LinearLayout linearScroll; // alias of preferenceContainer: the name the layout's binding and callers use

  
  public final NestedScrollView scrollView;

  
  public final ViewUserDetailInfoComponentAlternate alternate;
  public final ViewUserDetailInfoComponentAlternate componentUserDetailInfoAlternate; // alias of alternate: the name the layout's binding and callers use

  
  public final ViewUserDetailInfoComponentPersonal personal;
  public final ViewUserDetailInfoComponentPersonal componentUserDetailInfoPersonal; // alias of personal: the name the layout's binding and callers use

  /**
   * The parameter order differs from the field order: alternate and personal come before
   * contactInfo. Callers must follow this parameter list, because views of the same type would be
   * swapped without any error.
   */
  protected UserCorrespondenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, LinearLayout container,
      UserCorrespondenceComponentDelivery delivery,
      UserCorrespondenceComponentPreference preference,
      ViewUserDetailInfoComponentAlternate alternate, ViewUserDetailInfoComponentPersonal personal,
      ButtonPanelBinding2 contactInfo, LinearLayout deliveryContainer,
      LinearLayout preferenceContainer, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.container = container;
    this.btnLayout = container;
    this.delivery = delivery;
    this.componentCorrespondenceDelivery = delivery;
    this.preference = preference;
    this.componentCorrespondencePrefernce = preference;
    this.alternate = alternate;
    this.componentUserDetailInfoAlternate = alternate;
    this.personal = personal;
    this.componentUserDetailInfoPersonal = personal;
    this.contactInfo = contactInfo;
    this.deliveryContainer = deliveryContainer;
    this.actionButtonsContainer = deliveryContainer;
    this.preferenceContainer = preferenceContainer;
    this.linearScroll = preferenceContainer;
    this.scrollView = scrollView;
  }

  
}
