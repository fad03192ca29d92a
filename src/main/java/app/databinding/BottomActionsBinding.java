package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * layoutAddAltPhoneNumber is a nested AddAltPhoneNumberBinding, not a view; reach its views through it. Each field
 * is set once.
 */
public abstract class BottomActionsBinding extends ViewDataBinding {
  public final BottomActionsView bottomActions;

  public final AddAltPhoneNumberBinding layoutAddAltPhoneNumber;

  public final RelativeLayout rootLayout;

  protected BottomActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, AddAltPhoneNumberBinding layoutAddAltPhoneNumber,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.layoutAddAltPhoneNumber = layoutAddAltPhoneNumber;
    this.rootLayout = rootLayout;
  }
}
