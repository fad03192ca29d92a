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

  public final AppCompatImageButton btnArrow;
  public final AppCompatImageButton btnDelete;
  public final LinearLayoutCompat containerDiscountBridgePlans;
  public final LinearLayoutCompat containerDiscountPlans;
  /**
   * A ConstraintLayout Group shows or hides all the views it references together.
   */
  public final Group groupDiscountPlans;
  /**
   * A Guideline only positions constraints and is never drawn.
   */
  public final Guideline guidelineVertical70;
  public final AppCompatTextView tvLabelDiscountBridgePlans;
  public final AppCompatTextView tvLabelDiscountPlans;
  public final AppCompatTextView tvNoDiscount;
  public final AppCompatTextView tvTransponderInProgress;
  public final AppCompatTextView tvTransponderInfo;

  /**
   * The views are assigned once, in parameter order. Subclasses must supply them in this order,
   * since several parameters share a type and a swap would still compile.
   */
  protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnArrow, AppCompatImageButton btnDelete,
      LinearLayoutCompat containerDiscountBridgePlans, LinearLayoutCompat containerDiscountPlans, Group groupDiscountPlans,
      Guideline guidelineVertical70, AppCompatTextView tvLabelDiscountBridgePlans, AppCompatTextView tvLabelDiscountPlans,
      AppCompatTextView tvNoDiscount, AppCompatTextView tvTransponderInProgress, AppCompatTextView tvTransponderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.btnDelete = btnDelete;
    this.containerDiscountBridgePlans = containerDiscountBridgePlans;
    this.containerDiscountPlans = containerDiscountPlans;
    this.groupDiscountPlans = groupDiscountPlans;
    this.guidelineVertical70 = guidelineVertical70;
    this.tvLabelDiscountBridgePlans = tvLabelDiscountBridgePlans;
    this.tvLabelDiscountPlans = tvLabelDiscountPlans;
    this.tvNoDiscount = tvNoDiscount;
    this.tvTransponderInProgress = tvTransponderInProgress;
    this.tvTransponderInfo = tvTransponderInfo;
  }
}
