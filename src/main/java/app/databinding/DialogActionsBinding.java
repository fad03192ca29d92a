package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
  public final ImageView btnClose;

  public final Button btnReturn;

  public final Button btnWebsite;

  public final ImageView errorImg;

  public final TextView tvClickableTermsAndCondition;

  public final TextView tvTermsAndConditions;

  /**
   * The two ImageViews, two Buttons and two TextViews share types. A caller that swaps a pair
   * still compiles but fills the wrong fields.
   */
  protected DialogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnReturn, Button btnWebsite, ImageView errorImg, TextView tvClickableTermsAndCondition,
      TextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReturn = btnReturn;
    this.btnWebsite = btnWebsite;
    this.errorImg = errorImg;
    this.tvClickableTermsAndCondition = tvClickableTermsAndCondition;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }
}
