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

  public final MaterialButton btnPayTolls;

  public final MaterialToolbar toolbarDefault;

  public final FloatingActionButton fabDial;

  public final TextView tvWebsiteLinksMoreOptions;

  public final TextView tvOnTheGoContent;

  public final TextView tvOnTheGo;

  public final TextView tvAutoDial;

  public final TextView tvImpaired;

  public final TextView tvNeedHelp;

  public final TextView btnOnTheGo;

  public final TextView btnHelp;

  public final TextView tvContactNo;

  public final CardView cardView;

  /**
   * Parameter order differs from field order and runs seven TextView parameters in a row. A
   * subclass that passes two of them swapped still compiles but wires the wrong views.
   */
  protected TollsLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHelp, TextView btnOnTheGo, MaterialButton btnPayTolls,
      CardView cardView, FloatingActionButton fabDial, MaterialToolbar toolbarDefault,
      TextView tvAutoDial, TextView tvContactNo, TextView tvImpaired, TextView tvNeedHelp,
      TextView tvOnTheGo, TextView tvOnTheGoContent, TextView tvWebsiteLinksMoreOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnOnTheGo = btnOnTheGo;
    this.btnPayTolls = btnPayTolls;
    this.cardView = cardView;
    this.fabDial = fabDial;
    this.toolbarDefault = toolbarDefault;
    this.tvAutoDial = tvAutoDial;
    this.tvContactNo = tvContactNo;
    this.tvImpaired = tvImpaired;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOnTheGo = tvOnTheGo;
    this.tvOnTheGoContent = tvOnTheGoContent;
    this.tvWebsiteLinksMoreOptions = tvWebsiteLinksMoreOptions;
  }
}
