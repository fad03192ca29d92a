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

  public final Button btnFindMyTolls;
  public final Button btnPayTollNoticeDue;
  public final CardView cardNOTollAccount;
  public final CardView cardTollNotice;
  public final TextView tvLabelClickFindMyTolls;
  public final TextView tvLabelClickPay;
  public final TextView tvLabelDoNotHaveToll;
  public final TextView tvLabelNoticeToll;

  /**
   * The two buttons, two cards and four texts each share a type. Passing them in the wrong order
   * still compiles but binds the wrong views.
   */
  protected DualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFindMyTolls, Button btnPayTollNoticeDue, CardView cardNOTollAccount, CardView cardTollNotice,
      TextView tvLabelClickFindMyTolls, TextView tvLabelClickPay, TextView tvLabelDoNotHaveToll, TextView tvLabelNoticeToll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindMyTolls = btnFindMyTolls;
    this.btnPayTollNoticeDue = btnPayTollNoticeDue;
    this.cardNOTollAccount = cardNOTollAccount;
    this.cardTollNotice = cardTollNotice;
    this.tvLabelClickFindMyTolls = tvLabelClickFindMyTolls;
    this.tvLabelClickPay = tvLabelClickPay;
    this.tvLabelDoNotHaveToll = tvLabelDoNotHaveToll;
    this.tvLabelNoticeToll = tvLabelNoticeToll;
  }
}
