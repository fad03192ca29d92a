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

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding, not a view.
   */
  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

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
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
