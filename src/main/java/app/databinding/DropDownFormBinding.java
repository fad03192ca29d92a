package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class DropDownFormBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton doneButton;

  public final MaterialDropDown dropDown;

  public final EditText customReplyInputOne;

  public final EditText customReplyInputTwo;

  public final ConstraintLayout contentLayout;

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Views arrive positionally in same-type runs: two MaterialButtons, two EditTexts and three
   * TextViews. Swapping within a run compiles but crosses fields, such as cancel and done.
   */
  protected DropDownFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton doneButton, MaterialDropDown dropDown,
      EditText customReplyInputOne, EditText customReplyInputTwo, ConstraintLayout contentLayout,
      TextView footerText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.dropDown = dropDown;
    this.customReplyInputOne = customReplyInputOne;
    this.customReplyInputTwo = customReplyInputTwo;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
