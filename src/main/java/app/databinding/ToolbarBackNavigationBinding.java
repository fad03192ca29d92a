/*
 * Exposes a toolbar and its back button. The constructor stores both; setting up the click
 * handling is left to the code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBackNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both views arrive by position and are stored unchanged.
   */
  protected ToolbarBackNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
  }
}
