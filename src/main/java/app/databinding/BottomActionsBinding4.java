package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.BottomActionsView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Holds the views of a form with a single text input, an account drop-down, transaction amount,
 * date and time labels, and a BottomActionsView. All references are final and non-null once
 * constructed.
 */
public abstract class BottomActionsBinding4 extends ViewDataBinding {
  @NonNull
  public final BottomActionsView bottomActions;

  @NonNull
  public final TextInputEditText etInput;
  public final TextInputEditText inputText; // alias of etInput: the name a subclass of the first commit uses

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * The m prefix makes this look like internal state, but it is a public view reference like the
   * others.
   */
  @NonNull
  public final InfoView mInfoView;
  public final InfoView infoView; // alias of mInfoView: the name a subclass of the first commit uses

  @NonNull
  public final MaterialDropDown mdFirstAccountName;

  @NonNull
  public final AppCompatTextView mtvBalanceLabel;

  @NonNull
  public final TextView textTransactionAmount;

  @NonNull
  public final TextView textTransactionDate;
  public final TextView secondaryText; // alias of textTransactionDate: the name a subclass of the first commit uses

  @NonNull
  public final TextView textTransactionTime;

  @NonNull
  public final TextInputLayout tilErrorLayout;

  /**
   * Argument order matches the field declaration order. Subclasses pass views by position, so keep
   * the two in step when adding a view.
   */
  protected BottomActionsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, TextInputEditText etInput, LinearLayoutCompat layoutContent,
      AppCompatImageView logoImage, InfoView mInfoView, MaterialDropDown mdFirstAccountName,
      AppCompatTextView mtvBalanceLabel, TextView textTransactionAmount,
      TextView textTransactionDate, TextView textTransactionTime, TextInputLayout tilErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.etInput = etInput;
    this.inputText = etInput;
    this.layoutContent = layoutContent;
    this.logoImage = logoImage;
    this.mInfoView = mInfoView;
    this.infoView = mInfoView;
    this.mdFirstAccountName = mdFirstAccountName;
    this.mtvBalanceLabel = mtvBalanceLabel;
    this.textTransactionAmount = textTransactionAmount;
    this.textTransactionDate = textTransactionDate;
    this.secondaryText = textTransactionDate;
    this.textTransactionTime = textTransactionTime;
    this.tilErrorLayout = tilErrorLayout;
  }

    // Names the screens use for these views (their ids in the layout).
    public AppCompatImageView getIvCancel() { return logoImage; }
    public MaterialDropDown getMdIdentificationType() { return mdFirstAccountName; }
    public AppCompatTextView getText016() { return mtvBalanceLabel; }

    // Names the screens use for these views (their ids in the layout).
    public TextInputEditText getInputText() { return etInput; }
    public TextInputLayout getInputLayout() { return tilErrorLayout; }
    public InfoView getIvHelpTransponder() { return mInfoView; }
}
