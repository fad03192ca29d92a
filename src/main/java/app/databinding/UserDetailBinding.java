package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.UserCorrespondenceComponent;
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponent;
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponentPayByPlate;

/**
 * primaryCorrespondence and secondaryCorrespondence share one component type, while
 * detailComponent and secondaryComponent have distinct types.
 */
public abstract class UserDetailBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final Button cancelButton;

  public final Button updateButton;

  public final UserCorrespondenceComponent primaryCorrespondence;

  public final UserCorrespondenceComponent secondaryCorrespondence;

  public final UserDetailComponent detailComponent;

  public final UserDetailComponentPayByPlate secondaryComponent;

  public final ScrollView scrollView;

  public final TextView headerText;

  public final TextView titleText;

  /**
   * Same-type pairs come positionally: the cancel and update buttons, the two correspondence
   * components, and the header and title text. Swapping within a pair still compiles but
   * misassigns both fields.
   */
  protected UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Button cancelButton, Button updateButton,
      UserCorrespondenceComponent primaryCorrespondence,
      UserCorrespondenceComponent secondaryCorrespondence, UserDetailComponent detailComponent,
      UserDetailComponentPayByPlate secondaryComponent, ScrollView scrollView,
      TextView headerText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.updateButton = updateButton;
    this.primaryCorrespondence = primaryCorrespondence;
    this.secondaryCorrespondence = secondaryCorrespondence;
    this.detailComponent = detailComponent;
    this.secondaryComponent = secondaryComponent;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.titleText = titleText;
  }
}
