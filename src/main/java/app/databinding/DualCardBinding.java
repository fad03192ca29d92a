package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a two-card dialog with cancel and ok buttons and four text views.
 */
public abstract class DualCardBinding extends ViewDataBinding {

  public final Button cancelButton;
  public final Button btnFindMyTolls; // alias of cancelButton: the name the layout's binding and callers use
  public final Button okButton;
  public final Button btnPayTollNoticeDue; // alias of okButton: the name the layout's binding and callers use
  public final CardView firstCard;
  public final CardView cardNOTollAccount; // alias of firstCard: the name the layout's binding and callers use
  public final CardView secondCard;
  public final CardView cardTollNotice; // alias of secondCard: the name the layout's binding and callers use
  public final TextView titleText;
  public final TextView tvLabelClickFindMyTolls; // alias of titleText: the name the layout's binding and callers use
  public final TextView subtitleText;
  public final TextView tvLabelClickPay; // alias of subtitleText: the name the layout's binding and callers use
  public final TextView bodyText;
  public final TextView tvLabelDoNotHaveToll; // alias of bodyText: the name the layout's binding and callers use
  public final TextView footerText;
  public final TextView tvLabelNoticeToll; // alias of footerText: the name the layout's binding and callers use

  /**
   * The two buttons, two cards and four texts each share a type. Passing them in the wrong order
   * still compiles but binds the wrong views.
   */
  protected DualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button okButton, CardView firstCard, CardView secondCard,
      TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.btnFindMyTolls = cancelButton;
    this.okButton = okButton;
    this.btnPayTollNoticeDue = okButton;
    this.firstCard = firstCard;
    this.cardNOTollAccount = firstCard;
    this.secondCard = secondCard;
    this.cardTollNotice = secondCard;
    this.titleText = titleText;
    this.tvLabelClickFindMyTolls = titleText;
    this.subtitleText = subtitleText;
    this.tvLabelClickPay = subtitleText;
    this.bodyText = bodyText;
    this.tvLabelDoNotHaveToll = bodyText;
    this.footerText = footerText;
    this.tvLabelNoticeToll = footerText;
  }
}
