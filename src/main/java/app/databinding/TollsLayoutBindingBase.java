package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of one inflated layout; every field is set once in the constructor and never
 * reassigned.
 */
public abstract class TollsLayoutBindingBase extends ViewDataBinding {

  public final MaterialButton actionButton;
  public final MaterialButton btnPayTolls; // alias of actionButton: the name the layout's binding and callers use

  public final MaterialToolbar toolbar;
  public final MaterialToolbar toolbarDefault; // alias of toolbar: the name the layout's binding and callers use

  public final FloatingActionButton addFab;
  public final FloatingActionButton fabDial; // alias of addFab: the name the layout's binding and callers use

  public final TextView emptyText;
  public final TextView tvWebsiteLinksMoreOptions; // alias of emptyText: the name the layout's binding and callers use

  public final TextView footerLabel;
  public final TextView tvOnTheGoContent; // alias of footerLabel: the name the layout's binding and callers use

  public final TextView footerText;
  public final TextView tvOnTheGo; // alias of footerText: the name the layout's binding and callers use

  public final TextView labelText;
  public final TextView tvAutoDial; // alias of labelText: the name the layout's binding and callers use

  public final TextView noteText;
  public final TextView tvImpaired; // alias of noteText: the name the layout's binding and callers use

  public final TextView statusText;
  public final TextView tvNeedHelp; // alias of statusText: the name the layout's binding and callers use

  public final TextView subtitleText;
  public final TextView btnOnTheGo; // alias of subtitleText: the name the layout's binding and callers use

  public final TextView titleText;
  public final TextView btnHelp; // alias of titleText: the name the layout's binding and callers use

  public final TextView valueText;
  public final TextView tvContactNo; // alias of valueText: the name the layout's binding and callers use

  public final CardView summaryCard;
  public final CardView cardView; // alias of summaryCard: the name the layout's binding and callers use

  /**
   * Parameter order differs from field order and runs seven TextView parameters in a row. A
   * subclass that passes two of them swapped still compiles but wires the wrong views.
   */
  protected TollsLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, MaterialButton actionButton,
      CardView summaryCard, FloatingActionButton addFab, MaterialToolbar toolbar,
      TextView labelText, TextView valueText, TextView noteText, TextView statusText,
      TextView footerText, TextView footerLabel, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.btnHelp = titleText;
    this.subtitleText = subtitleText;
    this.btnOnTheGo = subtitleText;
    this.actionButton = actionButton;
    this.btnPayTolls = actionButton;
    this.summaryCard = summaryCard;
    this.cardView = summaryCard;
    this.addFab = addFab;
    this.fabDial = addFab;
    this.toolbar = toolbar;
    this.toolbarDefault = toolbar;
    this.labelText = labelText;
    this.tvAutoDial = labelText;
    this.valueText = valueText;
    this.tvContactNo = valueText;
    this.noteText = noteText;
    this.tvImpaired = noteText;
    this.statusText = statusText;
    this.tvNeedHelp = statusText;
    this.footerText = footerText;
    this.tvOnTheGo = footerText;
    this.footerLabel = footerLabel;
    this.tvOnTheGoContent = footerLabel;
    this.emptyText = emptyText;
    this.tvWebsiteLinksMoreOptions = emptyText;
  }
}
