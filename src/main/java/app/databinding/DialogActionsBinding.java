package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
  public final ImageView image1;
  public final ImageView btnClose; // alias of image1: the name the layout's binding and callers use

  public final Button button1;
  public final Button btnReturn; // alias of button1: the name the layout's binding and callers use

  public final Button button2;
  public final Button btnWebsite; // alias of button2: the name the layout's binding and callers use

  public final ImageView image2;
  public final ImageView errorImg; // alias of image2: the name the layout's binding and callers use

  public final TextView text1;
  public final TextView tvClickableTermsAndCondition; // alias of text1: the name the layout's binding and callers use

  public final TextView text2;
  public final TextView tvTermsAndConditions; // alias of text2: the name the layout's binding and callers use

  /**
   * The two ImageViews, two Buttons and two TextViews share types. A caller that swaps a pair
   * still compiles but fills the wrong fields.
   */
  protected DialogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, Button button1, Button button2, ImageView image2, TextView text1,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.btnClose = image1;
    this.button1 = button1;
    this.btnReturn = button1;
    this.button2 = button2;
    this.btnWebsite = button2;
    this.image2 = image2;
    this.errorImg = image2;
    this.text1 = text1;
    this.tvClickableTermsAndCondition = text1;
    this.text2 = text2;
    this.tvTermsAndConditions = text2;
  }
}
