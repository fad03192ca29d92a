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
  public final LinearLayout contentLayout;
  public final Button previousButton;
  public final SecurityQuestionComponent securityQuestions;
  public final TextInputEditText answerInput;
  public final TextView questionLabel;
  public final RelativeLayout rootLayout;
  public final ImageView helpIcon;
  public final ImageView infoIcon;
  public final InfoView infoView;
  public final LinearLayout buttonsLayout;
  /**
   * contactInfo is a nested binding, not a View, and keeps its own dirty state.
   */
  public final AccountPinBinding contactInfo;
  public final MaterialDropDown dropDown;
  public final AppCompatTextView subtitleView;
  public final TextInputLayout inputLayout;
  public final TextView footerView;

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
    this.contentLayout = contentLayout;
    this.previousButton = previousButton;
    this.securityQuestions = securityQuestions;
    this.answerInput = answerInput;
    this.questionLabel = questionLabel;
    this.rootLayout = rootLayout;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.infoView = infoView;
    this.buttonsLayout = buttonsLayout;
    this.contactInfo = contactInfo;
    this.dropDown = dropDown;
    this.subtitleView = subtitleView;
    this.inputLayout = inputLayout;
    this.footerView = footerView;
  }
}
