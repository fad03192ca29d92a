package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a summary panel with back and close buttons, left and right containers, and
 * five text views.
 */
public abstract class SummaryBinding2 extends ViewDataBinding {

  public final AppCompatImageButton backButton;
  public final AppCompatImageButton closeButton;
  public final LinearLayoutCompat leftContainer;
  public final LinearLayoutCompat rightContainer;
  /**
   * A ConstraintLayout Group shows or hides all the views it references together.
   */
  public final Group contentGroup;
  /**
   * A Guideline only positions constraints and is never drawn.
   */
  public final Guideline guideline;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView labelView;
  public final AppCompatTextView valueView;
  public final AppCompatTextView footerView;

  /**
   * The views are assigned once, in parameter order. Subclasses must supply them in this order,
   * since several parameters share a type and a swap would still compile.
   */
  protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton closeButton,
      LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, Group contentGroup,
      Guideline guideline, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.contentGroup = contentGroup;
    this.guideline = guideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.footerView = footerView;
  }
}
