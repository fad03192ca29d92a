/*
 * Holds final references to a confirmation layout's views: three buttons, top and bottom
 * containers, a group, a title, a scroll view with its content container and two text labels. A
 * subclass passes them in and each is stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationBinding extends ViewDataBinding {

  public final LinearLayout topLayout;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final LinearLayout bottomLayout;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  public final Group contentGroup;

  public final TextView titleText;

  public final ScrollView scrollView;

  public final LinearLayout contentLayout;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * Views are stored in parameter order; the three Buttons, three LinearLayouts and three
   * TextViews share types, so a swapped pair compiles and wires the wrong view.
   */
  protected ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, Button firstButton, Button secondButton, Button thirdButton,
      LinearLayout bottomLayout, Group contentGroup, TextView titleText, ScrollView scrollView,
      LinearLayout contentLayout, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.bottomLayout = bottomLayout;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
