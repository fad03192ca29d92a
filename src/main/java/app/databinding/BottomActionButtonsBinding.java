/*
 * Abstract data-binding class for the bottom action buttons layout. It holds the two Button views
 * and two text variables whose setters subclasses implement. The static inflate methods inflate
 * R.layout.layout_bottom_action_buttons through ViewDataBinding.inflateInternal, and the
 * three-argument form passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public abstract class BottomActionButtonsBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  protected String primaryText;

  protected String secondaryText;

  protected BottomActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setPrimaryText(String primaryText);

  public abstract void setSecondaryText(String secondaryText);

  public static BottomActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_action_buttons, root, attachToRoot, component);
  }

    /**
     * These return the protected fields as last stored. They start as null because the constructor
     * leaves them unset.
     */
    public String getPrimaryText() { return primaryText; }
    public String getSecondaryText() { return secondaryText; }

    // Names the screens use for these views (their ids in the layout).
    public Button getBtnNegative() { return primaryButton; }
    /**
     * getBtnPositive hands back secondaryButton and getBtnNegative returns primaryButton, so
     * callers using these names get the same objects as the public fields.
     */
    public Button getBtnPositive() { return secondaryButton; }
}
