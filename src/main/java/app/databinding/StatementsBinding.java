/*
 * Exposes the eight views of the statements screen, including the included toolbar's own binding,
 * as final fields set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class StatementsBinding extends ViewDataBinding {
  public final Button btnViewStatements;

  public final TextView headerTitle;

  public final View lightGreyView;

  public final MaterialDropDown mdDatePicker;

  public final RecyclerView rvStatements;

  /**
   * A nested binding, not a view: the subclass registers it as a contained binding and drives its
   * rebinds and its title.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvNoTollNotice;

  public final TextView tvTollNoticesLabel;

  /**
   * Parameter order must match the casts in the subclass, which take each view from a different
   * mapped index.
   */
  protected StatementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewStatements, TextView headerTitle, View lightGreyView,
      MaterialDropDown mdDatePicker, RecyclerView rvStatements, ToolbarBinding toolbar,
      TextView tvNoTollNotice, TextView tvTollNoticesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewStatements = btnViewStatements;
    this.headerTitle = headerTitle;
    this.lightGreyView = lightGreyView;
    this.mdDatePicker = mdDatePicker;
    this.rvStatements = rvStatements;
    this.toolbar = toolbar;
    this.tvNoTollNotice = tvNoTollNotice;
    this.tvTollNoticesLabel = tvTollNoticesLabel;
  }
}
