package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to a panel with four buttons, two checkboxes, an icon and eleven labels.
 * All are set once in the constructor.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
  public final LinearLayout buttonLayout;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  /**
   * A Guideline is not drawn. It only gives the other views a line to constrain against.
   */
  public final Guideline guideline;

  public final ImageView iconImage;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  public final TextView labelEleven;

  /**
   * Four Button and eleven TextView parameters sit side by side in a fixed order. Passing them in
   * another order still compiles, and each label field would then point at the wrong view.
   */
  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, Button firstButton, Button secondButton, Button thirdButton,
      Button fourthButton, CheckBox firstCheckBox, CheckBox secondCheckBox, Guideline guideline,
      ImageView iconImage, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
  }
}
