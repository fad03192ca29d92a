/*
 * Exposes the views of a payment option signup layout: a scroll container, a
 * PaymentOptionComponentSignup, two buttons, title and value texts, and an "or" divider made of a
 * LinearLayout with two plain Views. The constructor stores each argument once in its final field.
 * Any behaviour belongs to the code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.PaymentOptionComponentSignup;

public abstract class PaymentOptionSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAmount;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final Button mLaterButton;

  @NonNull
  public final PaymentOptionComponentSignup paymentOptions;

  @NonNull
  public final LinearLayout shapeOr;

  /**
   * shapeOrLeft and shapeOrRight are typed as plain View, so only View methods are reachable
   * through them.
   */
  @NonNull
  public final View shapeOrLeft;

  @NonNull
  public final View shapeOrRight;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleOne;

  @NonNull
  public final TextView textTitleTwo;

  @NonNull
  public final TextView textValueOne;

  /**
   * Two Buttons and several TextViews arrive by position. A subclass call that swaps same-typed
   * arguments compiles but mixes up btnAddAmount and mLaterButton.
   */
  protected PaymentOptionSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAmount, LinearLayout layoutOptions, Button mLaterButton,
      PaymentOptionComponentSignup paymentOptions, LinearLayout shapeOr, View shapeOrLeft,
      View shapeOrRight, ScrollView svContainer, TextView textTitle, TextView textTitleOne,
      TextView textTitleTwo, TextView textValueOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAmount = btnAddAmount;
    this.layoutOptions = layoutOptions;
    this.mLaterButton = mLaterButton;
    this.paymentOptions = paymentOptions;
    this.shapeOr = shapeOr;
    this.shapeOrLeft = shapeOrLeft;
    this.shapeOrRight = shapeOrRight;
    this.svContainer = svContainer;
    this.textTitle = textTitle;
    this.textTitleOne = textTitleOne;
    this.textTitleTwo = textTitleTwo;
    this.textValueOne = textValueOne;
  }
}
