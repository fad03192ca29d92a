package app.databinding;

import com.dorrario.md.ui.components.SecurityQuestionData;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base binding with three check boxes, three question drop-downs, answer, confirm and hint inputs
 * with their layouts, a questions container, a submit button and a title.
 */
public abstract class SecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIsAns1Visible;

  @NonNull
  public final CheckBox cbIsAns2Visible;

  @NonNull
  public final CheckBox cbIsAns3Visible;

  @NonNull
  public final TextInputEditText edtAnswer1;

  @NonNull
  public final TextInputEditText edtAnswer2;

  @NonNull
  public final TextInputEditText edtAnswer3;

  @NonNull
  public final MaterialDropDown mdQuestion1;

  @NonNull
  public final MaterialDropDown mdQuestion2;

  @NonNull
  public final MaterialDropDown mdQuestion3;

  @NonNull
  public final LinearLayout questionsLayout;

  @NonNull
  public final TextInputLayout tilAnswer1;

  @NonNull
  public final TextInputLayout tilAnswer2;

  @NonNull
  public final TextInputLayout tilAnswer3;

  @NonNull
  public final MaterialButton tvEdit;

  @NonNull
  public final TextView tvLabel;

  /**
   * Holds the value last given to setViewModel. It may be null.
   */
  protected SecurityQuestionData mViewModel;

  /**
   * Views must arrive in this parameter order. The check boxes, inputs, layouts and drop-downs
   * each come in runs of three of one type, so a swap compiles but binds the wrong fields.
   */
  protected SecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbIsAns1Visible, CheckBox cbIsAns2Visible, CheckBox cbIsAns3Visible,
      TextInputEditText edtAnswer1, TextInputEditText edtAnswer2, TextInputEditText edtAnswer3,
      MaterialDropDown mdQuestion1, MaterialDropDown mdQuestion2,
      MaterialDropDown mdQuestion3, LinearLayout questionsLayout, TextInputLayout tilAnswer1,
      TextInputLayout tilAnswer2, TextInputLayout tilAnswer3, MaterialButton tvEdit,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsAns1Visible = cbIsAns1Visible;
    this.cbIsAns2Visible = cbIsAns2Visible;
    this.cbIsAns3Visible = cbIsAns3Visible;
    this.edtAnswer1 = edtAnswer1;
    this.edtAnswer2 = edtAnswer2;
    this.edtAnswer3 = edtAnswer3;
    this.mdQuestion1 = mdQuestion1;
    this.mdQuestion2 = mdQuestion2;
    this.mdQuestion3 = mdQuestion3;
    this.questionsLayout = questionsLayout;
    this.tilAnswer1 = tilAnswer1;
    this.tilAnswer2 = tilAnswer2;
    this.tilAnswer3 = tilAnswer3;
    this.tvEdit = tvEdit;
    this.tvLabel = tvLabel;
  }

  /**
   * Subclasses implement this and must accept null.
   */
  public abstract void setViewModel(@Nullable SecurityQuestionData viewModel);

    // Names the screens use for these views (their ids in the layout).
    public MaterialButton getSubmitButton() { return tvEdit; }
    public CheckBox getCheckBoxFirst() { return cbIsAns1Visible; }

    /** The layout's root container, as the component names it. */
    public android.view.ViewGroup getRootContainer() { return (android.view.ViewGroup) getRoot(); }
}
