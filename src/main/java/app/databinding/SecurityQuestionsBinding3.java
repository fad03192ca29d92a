package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base binding for the security-questions form. It mixes plain views, a SecurityQuestionComponent
 * and one nested AccountPinBinding.
 */
public abstract class SecurityQuestionsBinding3 extends ViewDataBinding {

  public final Button nextButton;
  public final Button btnCancel; // alias of nextButton: the name the layout's binding and callers use
  public final LinearLayout contentLayout;
  public final LinearLayout btnLayout; // alias of contentLayout: the name the layout's binding and callers use
  public final Button previousButton;
  public final Button btnSave; // alias of previousButton: the name the layout's binding and callers use
  public final SecurityQuestionComponent securityQuestions;
  public final SecurityQuestionComponent componentSecurityQuestion; // alias of securityQuestions: the name the layout's binding and callers use
  public final TextInputEditText answerInput;
  public final TextInputEditText etIdentificationTypeID; // alias of answerInput: the name the layout's binding and callers use
  public final TextView questionLabel;
  public final TextView hintLab; // alias of questionLabel: the name the layout's binding and callers use
  public final RelativeLayout rootLayout;
  public final RelativeLayout idInputLayout; // alias of rootLayout: the name the layout's binding and callers use
  public final ImageView helpIcon;
  public final ImageView imgBackButton; // alias of helpIcon: the name the layout's binding and callers use
  public final ImageView infoIcon;
  public final ImageView imgTransponderNumber; // alias of infoIcon: the name the layout's binding and callers use
  public final InfoView infoView;
  public final LinearLayout buttonsLayout;
  public final LinearLayout layotimage; // alias of buttonsLayout: the name the layout's binding and callers use
  /**
   * contactInfo is a nested binding, not a View, and keeps its own dirty state.
   */
  public final AccountPinBinding contactInfo;
  public final MaterialDropDown dropDown;
  public final MaterialDropDown mdIdentificationType; // alias of dropDown: the name the layout's binding and callers use
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView text016; // alias of subtitleView: the name the layout's binding and callers use
  public final TextInputLayout inputLayout;
  public final TextInputLayout tilIdentificationTypeID; // alias of inputLayout: the name the layout's binding and callers use
  public final TextView footerView;
  public final TextView tvForgotPwd; // alias of footerView: the name the layout's binding and callers use

  /**
   * Parameters are stored in the order given. Several share a type (Button, LinearLayout,
   * ImageView, TextView), so any reordering must match the subclass call.
   */
  protected SecurityQuestionsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, LinearLayout contentLayout, Button previousButton,
      SecurityQuestionComponent securityQuestions, TextInputEditText answerInput,
      TextView questionLabel, RelativeLayout rootLayout, ImageView helpIcon, ImageView infoIcon,
      InfoView infoView, LinearLayout buttonsLayout, AccountPinBinding contactInfo,
      MaterialDropDown dropDown, AppCompatTextView subtitleView, TextInputLayout inputLayout,
      TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.btnCancel = nextButton;
    this.contentLayout = contentLayout;
    this.btnLayout = contentLayout;
    this.previousButton = previousButton;
    this.btnSave = previousButton;
    this.securityQuestions = securityQuestions;
    this.componentSecurityQuestion = securityQuestions;
    this.answerInput = answerInput;
    this.etIdentificationTypeID = answerInput;
    this.questionLabel = questionLabel;
    this.hintLab = questionLabel;
    this.rootLayout = rootLayout;
    this.idInputLayout = rootLayout;
    this.helpIcon = helpIcon;
    this.imgBackButton = helpIcon;
    this.infoIcon = infoIcon;
    this.imgTransponderNumber = infoIcon;
    this.infoView = infoView;
    this.buttonsLayout = buttonsLayout;
    this.layotimage = buttonsLayout;
    this.contactInfo = contactInfo;
    this.dropDown = dropDown;
    this.mdIdentificationType = dropDown;
    this.subtitleView = subtitleView;
    this.text016 = subtitleView;
    this.inputLayout = inputLayout;
    this.tilIdentificationTypeID = inputLayout;
    this.footerView = footerView;
    this.tvForgotPwd = footerView;
  }

    // Names the screens use for these views (their ids in the layout).
    public InfoView getIvHelpTransponder() { return infoView; }
}
