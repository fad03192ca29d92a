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
  public final LinearLayout actionButtons; // alias of contentLayout: the name the layout's binding and callers use

  public final Button cancelButton;
  public final Button btnNext; // alias of cancelButton: the name the pay-by-plate profile step uses
  public final Button btnContinue; // alias of cancelButton: the name the layout's binding and callers use
  public final Button nextButton; // alias of cancelButton: the name the tag-account profile step uses

  public final Button updateButton;
  public final Button btnBack; // alias of updateButton: the name the profile step uses
  public final Button btnPrevious; // alias of updateButton: the name the layout's binding and callers use

  public final UserCorrespondenceComponent primaryCorrespondence;
  public final UserCorrespondenceComponent componentCorrespondence; // alias of primaryCorrespondence: the name the layout's binding and callers use
  public final UserCorrespondenceComponent inputComponent; // alias of primaryCorrespondence: the name the tag-account profile step uses

  public final UserCorrespondenceComponent secondaryCorrespondence;
  public final UserCorrespondenceComponent componentCorrespondencePayByPlate; // alias of secondaryCorrespondence: the name the layout's binding and callers use

  public final UserDetailComponent detailComponent;
  public final UserDetailComponent componentUserDetail; // alias of detailComponent: the name the profile step uses
  public final UserDetailComponent componentUserDetails; // alias of detailComponent: the name the layout's binding and callers use
  public final UserDetailComponent userDetail; // alias of detailComponent: the name the tag-account profile step uses

  public final UserDetailComponentPayByPlate secondaryComponent;
  public final UserDetailComponentPayByPlate componentUserDetailPayByPlate; // alias of secondaryComponent: the name the profile step uses
  public final UserDetailComponentPayByPlate componentUserDetailsPayByPlate; // alias of secondaryComponent: the name the layout's binding and callers use

  public final ScrollView scrollView;
  public final ScrollView signUpProfileScrollview; // alias of scrollView: the name the layout's binding and callers use

  public final TextView headerText;
  public final TextView tvClickablePrivacyPolicy; // alias of headerText: the name the layout's binding and callers use

  public final TextView titleText;
  public final TextView tvClickableSmsDisclosure; // alias of titleText: the name the layout's binding and callers use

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
    this.actionButtons = contentLayout;
    this.cancelButton = cancelButton;
    this.btnContinue = cancelButton;
    this.btnNext = cancelButton;
    this.nextButton = cancelButton;
    this.updateButton = updateButton;
    this.btnPrevious = updateButton;
    this.btnBack = updateButton;
    this.primaryCorrespondence = primaryCorrespondence;
    this.componentCorrespondence = primaryCorrespondence;
    this.inputComponent = primaryCorrespondence;
    this.secondaryCorrespondence = secondaryCorrespondence;
    this.componentCorrespondencePayByPlate = secondaryCorrespondence;
    this.detailComponent = detailComponent;
    this.componentUserDetails = detailComponent;
    this.componentUserDetail = detailComponent;
    this.userDetail = detailComponent;
    this.secondaryComponent = secondaryComponent;
    this.componentUserDetailsPayByPlate = secondaryComponent;
    this.componentUserDetailPayByPlate = secondaryComponent;
    this.scrollView = scrollView;
    this.signUpProfileScrollview = scrollView;
    this.headerText = headerText;
    this.tvClickablePrivacyPolicy = headerText;
    this.titleText = titleText;
    this.tvClickableSmsDisclosure = titleText;
  }
}
