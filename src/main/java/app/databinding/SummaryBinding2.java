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
  public final AppCompatImageButton btnArrow; // alias of backButton: the name the layout's binding and callers use
  public final AppCompatImageButton closeButton;
  public final AppCompatImageButton btnDelete; // alias of closeButton: the name the layout's binding and callers use
  public final LinearLayoutCompat leftContainer;
  public final LinearLayoutCompat containerDiscountBridgePlans; // alias of leftContainer: the name the layout's binding and callers use
  public final LinearLayoutCompat rightContainer;
  public final LinearLayoutCompat containerDiscountPlans; // alias of rightContainer: the name the layout's binding and callers use
  /**
   * A ConstraintLayout Group shows or hides all the views it references together.
   */
  public final Group contentGroup;
  public final Group groupDiscountPlans; // alias of contentGroup: the name the layout's binding and callers use
  /**
   * A Guideline only positions constraints and is never drawn.
   */
  public final Guideline guideline;
  public final Guideline guidelineVertical70; // alias of guideline: the name the layout's binding and callers use
  public final AppCompatTextView titleView;
  public final AppCompatTextView tvLabelDiscountBridgePlans; // alias of titleView: the name the layout's binding and callers use
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView tvLabelDiscountPlans; // alias of subtitleView: the name the layout's binding and callers use
  public final AppCompatTextView labelView;
  public final AppCompatTextView tvNoDiscount; // alias of labelView: the name the layout's binding and callers use
  public final AppCompatTextView valueView;
  public final AppCompatTextView tvTransponderInProgress; // alias of valueView: the name the layout's binding and callers use
  public final AppCompatTextView footerView;
  public final AppCompatTextView tvTransponderInfo; // alias of footerView: the name the layout's binding and callers use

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
    this.btnArrow = backButton;
    this.closeButton = closeButton;
    this.btnDelete = closeButton;
    this.leftContainer = leftContainer;
    this.containerDiscountBridgePlans = leftContainer;
    this.rightContainer = rightContainer;
    this.containerDiscountPlans = rightContainer;
    this.contentGroup = contentGroup;
    this.groupDiscountPlans = contentGroup;
    this.guideline = guideline;
    this.guidelineVertical70 = guideline;
    this.titleView = titleView;
    this.tvLabelDiscountBridgePlans = titleView;
    this.subtitleView = subtitleView;
    this.tvLabelDiscountPlans = subtitleView;
    this.labelView = labelView;
    this.tvNoDiscount = labelView;
    this.valueView = valueView;
    this.tvTransponderInProgress = valueView;
    this.footerView = footerView;
    this.tvTransponderInfo = footerView;
  }
}
