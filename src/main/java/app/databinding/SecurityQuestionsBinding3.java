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

  public final Button btnCancel;
  public final LinearLayout btnLayout;
  public final Button btnSave;
  public final SecurityQuestionComponent componentSecurityQuestion;
  public final TextInputEditText etIdentificationTypeID;
  public final TextView hintLab;
  public final RelativeLayout idInputLayout;
  public final ImageView imgBackButton;
  public final ImageView imgTransponderNumber;
  public final InfoView infoView;
  public final LinearLayout layotimage;
  /**
   * contactInfo is a nested binding, not a View, and keeps its own dirty state.
   */
  public final AccountPinBinding contactInfo;
  public final MaterialDropDown mdIdentificationType;
  public final AppCompatTextView text016;
  public final TextInputLayout tilIdentificationTypeID;
  public final TextView tvForgotPwd;

  /**
   * Parameters are stored in the order given. Several share a type (Button, LinearLayout,
   * ImageView, TextView), so any reordering must match the subclass call.
   */
  protected SecurityQuestionsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, LinearLayout btnLayout, Button btnSave,
      SecurityQuestionComponent componentSecurityQuestion, TextInputEditText etIdentificationTypeID,
      TextView hintLab, RelativeLayout idInputLayout, ImageView imgBackButton, ImageView imgTransponderNumber,
      InfoView infoView, LinearLayout layotimage, AccountPinBinding contactInfo,
      MaterialDropDown mdIdentificationType, AppCompatTextView text016, TextInputLayout tilIdentificationTypeID,
      TextView tvForgotPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLayout = btnLayout;
    this.btnSave = btnSave;
    this.componentSecurityQuestion = componentSecurityQuestion;
    this.etIdentificationTypeID = etIdentificationTypeID;
    this.hintLab = hintLab;
    this.idInputLayout = idInputLayout;
    this.imgBackButton = imgBackButton;
    this.imgTransponderNumber = imgTransponderNumber;
    this.infoView = infoView;
    this.layotimage = layotimage;
    this.contactInfo = contactInfo;
    this.mdIdentificationType = mdIdentificationType;
    this.text016 = text016;
    this.tilIdentificationTypeID = tilIdentificationTypeID;
    this.tvForgotPwd = tvForgotPwd;
  }

    // Names the screens use for these views (their ids in the layout).
    public InfoView getIvHelpTransponder() { return infoView; }
}
