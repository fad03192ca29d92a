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
 * componentCorrespondence and componentCorrespondencePayByPlate share one component type, while
 * componentUserDetails and componentUserDetailsPayByPlate have distinct types.
 */
public abstract class UserDetailBinding extends ViewDataBinding {
  public final LinearLayout actionButtons;

  public final Button btnContinue;

  public final Button btnPrevious;

  public final UserCorrespondenceComponent componentCorrespondence;

  public final UserCorrespondenceComponent componentCorrespondencePayByPlate;

  public final UserDetailComponent componentUserDetails;

  public final UserDetailComponentPayByPlate componentUserDetailsPayByPlate;

  public final ScrollView signUpProfileScrollview;

  public final TextView tvClickablePrivacyPolicy;

  public final TextView tvClickableSmsDisclosure;

  /**
   * Same-type pairs come positionally: the cancel and update buttons, the two correspondence
   * components, and the header and title text. Swapping within a pair still compiles but
   * misassigns both fields.
   */
  protected UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, Button btnContinue, Button btnPrevious,
      UserCorrespondenceComponent componentCorrespondence,
      UserCorrespondenceComponent componentCorrespondencePayByPlate, UserDetailComponent componentUserDetails,
      UserDetailComponentPayByPlate componentUserDetailsPayByPlate, ScrollView signUpProfileScrollview,
      TextView tvClickablePrivacyPolicy, TextView tvClickableSmsDisclosure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.btnContinue = btnContinue;
    this.btnPrevious = btnPrevious;
    this.componentCorrespondence = componentCorrespondence;
    this.componentCorrespondencePayByPlate = componentCorrespondencePayByPlate;
    this.componentUserDetails = componentUserDetails;
    this.componentUserDetailsPayByPlate = componentUserDetailsPayByPlate;
    this.signUpProfileScrollview = signUpProfileScrollview;
    this.tvClickablePrivacyPolicy = tvClickablePrivacyPolicy;
    this.tvClickableSmsDisclosure = tvClickableSmsDisclosure;
  }
}
