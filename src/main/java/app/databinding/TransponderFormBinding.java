/*
 * Holds the twelve views of the transponder entry form as final fields, each assigned once by the
 * constructor from views the subclass has already mapped; it declares no variables and adds no
 * behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TransponderFormBinding extends ViewDataBinding {
  public final Button btnAcceptContinue;

  /**
   * One of the two fields the subclass binds; it arrives from mapped slot 1, which is found by its
   * binding tag, not by an id.
   */
  public final TextInputEditText etTransponder;

  /**
   * The second bound input, from slot 2, handled the same way as etTransponder.
   */
  public final TextInputEditText etValidationCode;

  public final ImageView imgBackButton;

  public final ImageView imgTransponderNumber;

  public final TextInputLayout tilTransponder;

  public final TextInputLayout tilValidationCode;

  public final TextView tvClickableTermsAndCondition;

  public final TextView tvDescriptionOnTheGo;

  public final TextView tvNoteMessage;

  public final TextView tvTermsAndConditions;

  public final TextView tvTitleOnTheGo;

  /**
   * Parameter order differs from the mapped indices, so the subclass must cast each slot into the
   * matching position.
   */
  protected TransponderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcceptContinue, TextInputEditText etTransponder, TextInputEditText etValidationCode,
      ImageView imgBackButton, ImageView imgTransponderNumber, TextInputLayout tilTransponder,
      TextInputLayout tilValidationCode, TextView tvClickableTermsAndCondition,
      TextView tvDescriptionOnTheGo, TextView tvNoteMessage, TextView tvTermsAndConditions,
      TextView tvTitleOnTheGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptContinue = btnAcceptContinue;
    this.etTransponder = etTransponder;
    this.etValidationCode = etValidationCode;
    this.imgBackButton = imgBackButton;
    this.imgTransponderNumber = imgTransponderNumber;
    this.tilTransponder = tilTransponder;
    this.tilValidationCode = tilValidationCode;
    this.tvClickableTermsAndCondition = tvClickableTermsAndCondition;
    this.tvDescriptionOnTheGo = tvDescriptionOnTheGo;
    this.tvNoteMessage = tvNoteMessage;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitleOnTheGo = tvTitleOnTheGo;
  }
}
