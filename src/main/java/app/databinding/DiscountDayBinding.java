/*
 * Holds the three views of the discount-day layout as final fields, set once from the views its
 * subclass maps; it declares no variables or observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DiscountDayBinding extends ViewDataBinding {
  public final RadioButton innerCheckboxComponent;

  public final LinearLayoutCompat llDays;

  public final TextView tvDiscountName;

  /**
   * Arguments arrive in the order the subclass casts them out of the mapped array.
   */
  protected DiscountDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton innerCheckboxComponent, LinearLayoutCompat llDays, TextView tvDiscountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerCheckboxComponent = innerCheckboxComponent;
    this.llDays = llDays;
    this.tvDiscountName = tvDiscountName;
  }
}
