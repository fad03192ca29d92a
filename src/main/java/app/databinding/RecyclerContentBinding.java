package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding with a frame frameLayoutTotalDue, two guidelines, a list, an included back-navigation toolbar
 * and four text views. Subclasses supply every one of them.
 */
public abstract class RecyclerContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutTotalDue;

  @NonNull
  public final Guideline guidelineSeventy;

  @NonNull
  public final Guideline guidelineThirty;

  @NonNull
  public final RecyclerView rvNoticeTolls;

  /**
   * This is a nested binding, not a view.
   */
  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTotalDue;

  /**
   * Subclasses must pass the views in this order. The four TextViews share a type, so swapping
   * them compiles but wires the wrong fields.
   */
  protected RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutTotalDue, Guideline guidelineSeventy, Guideline guidelineThirty,
      RecyclerView rvNoticeTolls, ToolbarBinding includedLayout, TextView tvAction,
      TextView tvAmount, TextView tvNotice, TextView tvTotalDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutTotalDue = frameLayoutTotalDue;
    this.guidelineSeventy = guidelineSeventy;
    this.guidelineThirty = guidelineThirty;
    this.rvNoticeTolls = rvNoticeTolls;
    this.includedLayout = includedLayout;
    this.tvAction = tvAction;
    this.tvAmount = tvAmount;
    this.tvNotice = tvNotice;
    this.tvTotalDue = tvTotalDue;
  }
}
