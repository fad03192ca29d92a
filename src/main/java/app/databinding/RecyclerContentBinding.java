package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding with a frame container, two guidelines, a list, an included back-navigation toolbar
 * and four text views. Subclasses supply every one of them.
 */
public abstract class RecyclerContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  public final FrameLayout frameLayoutTotalDue; // alias of container: the name the layout's binding and callers use

  @NonNull
  public final Guideline guidelineEnd;
  public final Guideline guidelineSeventy; // alias of guidelineEnd: the name the layout's binding and callers use

  @NonNull
  public final Guideline guidelineStart;
  public final Guideline guidelineThirty; // alias of guidelineStart: the name the layout's binding and callers use

  @NonNull
  public final RecyclerView recyclerView;
  public final RecyclerView rvNoticeTolls; // alias of recyclerView: the name the layout's binding and callers use

  /**
   * This is a nested binding, not a view.
   */
  @NonNull
  public final ToolbarBinding includedLayout;
  public final ToolbarBinding toolbarLayout; // alias of includedLayout: the name the toll-notice-due screen uses

  @NonNull
  public final TextView titleText;
  public final TextView tvAction; // alias of titleText: the name the layout's binding and callers use

  @NonNull
  public final TextView valueText;
  public final TextView tvAmount; // alias of valueText: the name the layout's binding and callers use

  @NonNull
  public final TextView subtitleText;
  public final TextView tvNotice; // alias of subtitleText: the name the layout's binding and callers use

  @NonNull
  public final TextView footerText;
  public final TextView tvTotalDue; // alias of footerText: the name the layout's binding and callers use

  /**
   * Subclasses must pass the views in this order. The four TextViews share a type, so swapping
   * them compiles but wires the wrong fields.
   */
  protected RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline guidelineEnd, Guideline guidelineStart,
      RecyclerView recyclerView, ToolbarBinding includedLayout, TextView titleText,
      TextView valueText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayoutTotalDue = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineSeventy = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineThirty = guidelineStart;
    this.recyclerView = recyclerView;
    this.rvNoticeTolls = recyclerView;
    this.includedLayout = includedLayout;
    this.toolbarLayout = includedLayout;
    this.titleText = titleText;
    this.tvAction = titleText;
    this.valueText = valueText;
    this.tvAmount = valueText;
    this.subtitleText = subtitleText;
    this.tvNotice = subtitleText;
    this.footerText = footerText;
    this.tvTotalDue = footerText;
  }
}
