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

  public final MaterialToolbar toolbar;

  public final FloatingActionButton addFab;

  public final TextView emptyText;

  public final TextView footerLabel;

  public final TextView footerText;

  public final TextView labelText;

  public final TextView noteText;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public final CardView summaryCard;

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
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.summaryCard = summaryCard;
    this.addFab = addFab;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.footerLabel = footerLabel;
    this.emptyText = emptyText;
  }
}
