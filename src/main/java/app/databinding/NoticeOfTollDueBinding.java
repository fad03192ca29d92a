/*
 * Holds final references to the views of a layout with lists, inputs, buttons and a progress bar,
 * plus the binding of its included toolbar and a notice string. Several views have two fields, a
 * short name and the name callers use, and the constructor assigns both from one parameter, so
 * each pair points at the same view. The notice text is kept in mNotice, and a subclass provides
 * setNotice to fill it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class NoticeOfTollDueBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;

  public final Button firstButton;
  public final Button btnAddNewPaymentMethod; // alias of firstButton: the name the layout's binding and callers use

  public final Button secondButton;
  public final Button btnAddNewPaymentMethodPbp; // alias of secondButton: the name the layout's binding and callers use

  public final MaterialButton submitButton;

  public final Button thirdButton;

  public final ConstraintLayout footerLayout;
  public final ConstraintLayout billingInfoCard; // alias of footerLayout: the name the layout's binding and callers use

  public final EditText amountEditText;

  public final EditText dateEditText;

  /**
   * An invisible ConstraintLayout helper that positions the views constrained to it; it draws
   * nothing.
   */
  public final Guideline contentGuideline;

  public final MaterialDropDown stateDropDown;

  public final ProgressBar loadingProgressBar;
  public final ProgressBar progressBar; // alias of loadingProgressBar: the name the layout's binding and callers use

  public final TextView titleText;

  public final RecyclerView listRecycler;
  public final RecyclerView rvPaymentActivity; // alias of listRecycler: the name the layout's binding and callers use

  public final RecyclerView noticeRecycler;

  /**
   * This is a ViewDataBinding of its own for the included toolbar layout, not a view.
   */
  public final ToolbarBinding toolbar;

  public final TextView subtitleText;

  public final TextView detailText;
  public final TextView renewAmtDesc; // alias of detailText: the name the layout's binding and callers use

  /**
   * Typed only as View, so any view class can serve as the separator.
   */
  public final View separatorView;

  public final AppCompatTextView badgeText;

  public final TextView headerText;
  public final TextView renewalText; // alias of headerText: the name the layout's binding and callers use

  public final TextView amountText;

  public final TextView dueText;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView extraText;

  public final TextView footerText;

  /**
   * Starts null; only a subclass's setNotice assigns it.
   */
  protected String mNotice;

  /**
   * Takes one parameter per primary field and none for the aliases; parameters that share a type
   * must arrive in this order, since a swap compiles.
   */
  protected NoticeOfTollDueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Button firstButton, Button secondButton,
      MaterialButton submitButton, Button thirdButton, ConstraintLayout footerLayout,
      EditText amountEditText, EditText dateEditText, Guideline contentGuideline,
      MaterialDropDown stateDropDown, ProgressBar loadingProgressBar, TextView titleText,
      RecyclerView listRecycler, RecyclerView noticeRecycler, ToolbarBinding toolbar,
      TextView subtitleText, TextView detailText, View separatorView,
      AppCompatTextView badgeText, TextView headerText, TextView amountText, TextView dueText,
      TextView statusText, TextView dateText, TextView labelText, TextView valueText,
      TextView extraText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    // Each alias is assigned right after its primary from the same parameter; editing one of the
    // two lines alone would make the names refer to different views.
    this.btnAddNewPaymentMethod = firstButton;
    this.secondButton = secondButton;
    this.btnAddNewPaymentMethodPbp = secondButton;
    this.submitButton = submitButton;
    this.thirdButton = thirdButton;
    this.footerLayout = footerLayout;
    this.billingInfoCard = footerLayout;
    this.amountEditText = amountEditText;
    this.dateEditText = dateEditText;
    this.contentGuideline = contentGuideline;
    this.stateDropDown = stateDropDown;
    this.loadingProgressBar = loadingProgressBar;
    this.progressBar = loadingProgressBar;
    this.titleText = titleText;
    this.listRecycler = listRecycler;
    this.rvPaymentActivity = listRecycler;
    this.noticeRecycler = noticeRecycler;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.renewAmtDesc = detailText;
    this.separatorView = separatorView;
    this.badgeText = badgeText;
    this.headerText = headerText;
    this.renewalText = headerText;
    this.amountText = amountText;
    this.dueText = dueText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.extraText = extraText;
    this.footerText = footerText;
  }

  /**
   * Declared abstract, so each subclass decides how the notice string reaches mNotice and the
   * views.
   */
  public abstract void setNotice(String notice);
}
