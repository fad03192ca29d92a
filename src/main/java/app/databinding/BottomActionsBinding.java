package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * form is a nested AbstractTwoInputFormBinding, not a view; reach its views through it. Each field
 * is set once.
 */
public abstract class BottomActionsBinding extends ViewDataBinding {
  public final BottomActionsView actionsView;

  public final AbstractTwoInputFormBinding form;

  public final RelativeLayout rootLayout;

  protected BottomActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView actionsView, AbstractTwoInputFormBinding form,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    this.form = form;
    this.rootLayout = rootLayout;
  }
}
