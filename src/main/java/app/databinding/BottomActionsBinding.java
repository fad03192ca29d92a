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
  public final BottomActionsView bottomActions; // alias of actionsView: the name the layout's binding and callers use

  public final AddAltPhoneNumberBinding form;
  public final AddAltPhoneNumberBinding layoutAddAltPhoneNumber; // alias of form: the name the layout's binding and callers use

  public final RelativeLayout rootLayout;

  protected BottomActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView actionsView, AddAltPhoneNumberBinding form,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    this.bottomActions = actionsView;
    this.form = form;
    this.layoutAddAltPhoneNumber = form;
    this.rootLayout = rootLayout;
  }
}
