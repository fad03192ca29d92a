/*
 * Exposes the views of an action panel layout that has a card, several buttons, a floating button,
 * labels and an included toolbar. The constructor stores each view in a final field, and the
 * toolbar's binding goes into two fields at once. The getters at the end return the same objects
 * under the names the screens use, so a view has one identity whatever name reaches it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActionPanelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnActivityAction;

  @NonNull
  public final MaterialButton btnPrimaryAction;

  @NonNull
  public final MaterialButton btnSecondaryAction1;

  @NonNull
  public final Button btnSecondaryAction2;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final FloatingActionButton fabFilter;

  /**
   * A nested binding for the included toolbar layout rather than a view; reach the toolbar's views
   * through its own fields.
   */
  @NonNull
  public final ToolbarBinding includedContent;
  public final ToolbarBinding contentComponent; // alias of includedContent: the name the layout's binding and callers use

  @NonNull
  public final TextView mtvHeading;

  @NonNull
  public final TextView mtvSubheading;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textSubLabel;

  @NonNull
  public final TextView textable;

  /**
   * The arguments are positional, and four of them are MaterialButtons. A subclass that swaps two
   * of them would compile yet wire the wrong button behind getters such as getBtnFaq.
   */
  protected ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, MaterialButton btnActivityAction, MaterialButton btnPrimaryAction,
      MaterialButton btnSecondaryAction1, Button btnSecondaryAction2, CardView cvCard,
      FloatingActionButton fabFilter, ToolbarBinding includedContent, TextView mtvHeading,
      TextView mtvSubheading, TextView textDetail, TextView textLabel, TextView textSubLabel,
      TextView textable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnActivityAction = btnActivityAction;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction1 = btnSecondaryAction1;
    this.btnSecondaryAction2 = btnSecondaryAction2;
    this.cvCard = cvCard;
    this.fabFilter = fabFilter;
    this.includedContent = includedContent;
    // Both fields point at the same ToolbarBinding object, so a change made through either name
    // shows in the other.
    this.contentComponent = includedContent;
    this.mtvHeading = mtvHeading;
    this.mtvSubheading = mtvSubheading;
    this.textDetail = textDetail;
    this.textLabel = textLabel;
    this.textSubLabel = textSubLabel;
    this.textable = textable;
  }

    // Names the screens use for these views (their ids in the layout).
    public MaterialButton getBtnContactUs() { return btnAction; }
    /**
     * Each getter returns the field it names with no lookup or copy. getBtnFaq, for example,
     * returns btnActivityAction itself.
     */
    public MaterialButton getBtnFaq() { return btnActivityAction; }
    public MaterialButton getBtnLatestNews() { return btnPrimaryAction; }
    public MaterialButton getBtnTollRateCalculator() { return btnSecondaryAction1; }
    /**
     * The floating button is typed FloatingActionButton, unlike the MaterialButton getters above
     * it.
     */
    public FloatingActionButton getFabDial() { return fabFilter; }

    // Names the screens use for these views (their ids in the layout).
    public Button getTextButton() { return btnSecondaryAction2; }
}
