package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed, final view references for a payment form: three buttons, one text input with its layout,
 * a card, an image, a guideline and eleven text views.
 */
public abstract class PaymentFormBinding2 extends ViewDataBinding {
  public final Button button1;

  public final Button button2;

  public final Button button3;

  public final TextInputEditText input1;

  public final Guideline guideline;

  public final ImageView image;

  public final CardView card;

  public final TextInputLayout inputLayout;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  /**
   * Nineteen positional arguments. The eleven TextViews and three Buttons differ only by position,
   * so the caller's order decides which view each field holds.
   */
  protected PaymentFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, Button button3, TextInputEditText input1, Guideline guideline,
      ImageView image, CardView card, TextInputLayout inputLayout, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10, TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.input1 = input1;
    this.guideline = guideline;
    this.image = image;
    this.card = card;
    this.inputLayout = inputLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
  }
}
