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

  
  public final UserCorrespondenceComponentDelivery delivery;

  
  public final UserCorrespondenceComponentPreference preference;

  
  /**
   * Typed as a binding class rather than a View, so it holds the panel's own binding object.
   */
  public final ButtonPanelBinding2 contactInfo;

  
  public final LinearLayout deliveryContainer;

  
  public final LinearLayout preferenceContainer;

  
  public final NestedScrollView scrollView;

  
  public final ViewUserDetailInfoComponentAlternate alternate;

  
  public final ViewUserDetailInfoComponentPersonal personal;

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
    this.delivery = delivery;
    this.preference = preference;
    this.alternate = alternate;
    this.personal = personal;
    this.contactInfo = contactInfo;
    this.deliveryContainer = deliveryContainer;
    this.preferenceContainer = preferenceContainer;
    this.scrollView = scrollView;
  }

  
}
