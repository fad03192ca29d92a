/*
 * Holds the views of a payment form: a text input with its surrounding input layout, five
 * drop-downs and a switch, all under one linear layout root. A concrete subclass finds each view
 * and hands them to the protected constructor in a fixed parameter order, and the constructor
 * stores each in a final field. Swapping two arguments of the same type, such as two of the
 * drop-downs, would still compile but would wire the wrong view to the field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class PaymentFormBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final TextInputEditText inputText;

  public final MaterialDropDown dropDownFirst;

  public final MaterialDropDown dropDownSecond;

  public final MaterialDropDown dropDownThird;

  public final MaterialDropDown dropDownFourth;

  public final MaterialDropDown dropDownFifth;

  public final Switch toggleSwitch;

  public final TextInputLayout inputLayout;

  protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextInputEditText inputText, MaterialDropDown dropDownFirst,
      MaterialDropDown dropDownSecond, MaterialDropDown dropDownThird,
      MaterialDropDown dropDownFourth, MaterialDropDown dropDownFifth, Switch toggleSwitch,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.inputText = inputText;
    this.dropDownFirst = dropDownFirst;
    this.dropDownSecond = dropDownSecond;
    this.dropDownThird = dropDownThird;
    this.dropDownFourth = dropDownFourth;
    this.dropDownFifth = dropDownFifth;
    this.toggleSwitch = toggleSwitch;
    this.inputLayout = inputLayout;
  }
}
