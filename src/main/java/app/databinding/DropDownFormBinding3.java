/*
 * Exposes a form with a dropdown, a heading, a parent container and an apply button, and declares
 * a view-model slot. The constructor stores the views, with the parent under two names.
 * setViewModel is left to the subclass, which decides how the UserCorrespondenceData model reaches
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.ui.components.UserCorrespondenceData;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class DropDownFormBinding3 extends ViewDataBinding {
  /**
   * Kept for the subclass to read; assigned only through the subclass's setViewModel, and may be
   * null.
   */
  protected UserCorrespondenceData mViewModel;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialDropDown mdPage;

  @NonNull
  public final LinearLayout parentLayout;
  public final LinearLayout container; // alias of parentLayout: the name a subclass of the first commit uses

  @NonNull
  public final TextView tvPage;

  /**
   * Parameters run mdPage, tvPage, parentLayout, btnApply, which is not the order the fields are
   * declared in. Subclass calls must follow this list.
   */
  protected DropDownFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDropDown mdPage, TextView tvPage, LinearLayout parentLayout,
      MaterialButton btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdPage = mdPage;
    this.tvPage = tvPage;
    this.parentLayout = parentLayout;
    // Same object as parentLayout, so layout changes made through container apply to parentLayout
    // too.
    this.container = parentLayout;
    this.btnApply = btnApply;
  }

  /**
   * Accepts null. The subclass's implementation decides what the views show then.
   */
  public abstract void setViewModel(@Nullable UserCorrespondenceData viewModel);

    // Names the screens use for these views (their ids in the layout).
    public MaterialDropDown getMdLanguage() { return mdPage; }
    public TextView getPreferenceHeader() { return tvPage; }
    /**
     * The getter's name aside, it returns the MaterialButton stored in btnApply.
     */
    public MaterialButton getTvEdit() { return btnApply; }
}
