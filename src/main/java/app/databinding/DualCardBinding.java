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
  public final Button okButton;
  public final CardView firstCard;
  public final CardView secondCard;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView bodyText;
  public final TextView footerText;

  /**
   * The two buttons, two cards and four texts each share a type. Passing them in the wrong order
   * still compiles but binds the wrong views.
   */
  protected DualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button okButton, CardView firstCard, CardView secondCard,
      TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }
}
