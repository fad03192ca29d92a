/*
 * Abstract holder for a form's views: the bottom actions bar, a cancel and a save button, a
 * Material text input and its layout. A subclass passes the views in, and the fields keep them for
 * the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.dorrario.md.utils.customview.BottomActionsView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the user name form with save and cancel buttons.
 */
public abstract class BottomActionsFormBinding extends ViewDataBinding {
  public final BottomActionsView bottomActions;

  public final Button btnCancel;

  public final Button btnSave;

  public final TextInputEditText inputField;

  public final TextInputLayout tilUsername;

  protected BottomActionsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions,
      Button btnCancel,
      Button btnSave,
      TextInputEditText inputField,
      TextInputLayout tilUsername) {
    // Parameter order is the field order, so a subclass that swaps the two buttons still compiles
    // but binds each to the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.inputField = inputField;
    this.tilUsername = tilUsername;
  }
}
