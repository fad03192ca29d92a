/*
 * Exposes the views of a payment details layout: ConstraintLayout helpers, three images, three
 * containers and many text views. The constructor stores each argument in the field of the same
 * name, in declaration order. The class keeps no state beyond these references, and anything shown
 * in the views is set by code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it sits at the outer edge of the views it
   * references. Views constrained to it move when the widest of those views changes size, for
   * example when longer text is set.
   */
  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final Barrier barrierThree;

  /**
   * A Guideline is an invisible positioning line; changing its view state does not show anything
   * on screen.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * Also a Barrier, so it follows the same rule: it moves with the views it references rather than
   * holding a fixed position.
   */
  @NonNull
  public final Barrier layoutCenterBarrier;

  @NonNull
  public final Barrier layoutCenterBarrierThree;

  /**
   * layoutFirst and layoutOne are ConstraintLayouts while layoutTwo is a LinearLayout. Layout
   * params set on children must match each container's type.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView mtvHeading;

  @NonNull
  public final TextView mtvSubheading;

  @NonNull
  public final TextView textAmountPaid;

  @NonNull
  public final TextView textDatePaid;

  @NonNull
  public final TextView textDeactivateMessage;

  @NonNull
  public final TextView textDeactivateParagraph;

  @NonNull
  public final TextView textExtendedWarrantyFeeValue;

  @NonNull
  public final TextView textExtendedWarrantyValue;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPaymentDate;

  @NonNull
  public final TextView textPaymentDetail;

  /**
   * Name and value fields such as textCasherName and textCasherNameValue are separate TextViews;
   * setting one never changes the other.
   */
  @NonNull
  public final TextView textCasherName;

  @NonNull
  public final TextView textCasherNameValue;

  @NonNull
  public final TextView tvPaymentCompletedTime;

  @NonNull
  public final TextView tvPaymentCompletedTimeValue;

  @NonNull
  public final TextView tvPaymentLocation;

  @NonNull
  public final TextView tvPaymentLocationValue;

  /**
   * The 28 views arrive by position, 17 of them TextViews. A subclass call that swaps two
   * same-typed arguments compiles but shows values in the wrong view.
   */
  protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOne, Barrier barrierThree, Guideline guideline, ImageView ivFirst,
      ImageView ivSecond, ImageView ivThird, Barrier layoutCenterBarrier,
      Barrier layoutCenterBarrierThree, ConstraintLayout layoutFirst, ConstraintLayout layoutOne,
      LinearLayout layoutTwo, TextView mtvHeading, TextView mtvSubheading, TextView textAmountPaid,
      TextView textDatePaid, TextView textDeactivateMessage, TextView textDeactivateParagraph,
      TextView textExtendedWarrantyFeeValue, TextView textExtendedWarrantyValue,
      TextView textPaymentAmount, TextView textPaymentDate, TextView textPaymentDetail,
      TextView textCasherName, TextView textCasherNameValue, TextView tvPaymentCompletedTime,
      TextView tvPaymentCompletedTimeValue, TextView tvPaymentLocation,
      TextView tvPaymentLocationValue) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierOne = barrierOne;
    this.barrierThree = barrierThree;
    this.guideline = guideline;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutCenterBarrier = layoutCenterBarrier;
    this.layoutCenterBarrierThree = layoutCenterBarrierThree;
    this.layoutFirst = layoutFirst;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.mtvHeading = mtvHeading;
    this.mtvSubheading = mtvSubheading;
    this.textAmountPaid = textAmountPaid;
    this.textDatePaid = textDatePaid;
    this.textDeactivateMessage = textDeactivateMessage;
    this.textDeactivateParagraph = textDeactivateParagraph;
    this.textExtendedWarrantyFeeValue = textExtendedWarrantyFeeValue;
    this.textExtendedWarrantyValue = textExtendedWarrantyValue;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentDate = textPaymentDate;
    this.textPaymentDetail = textPaymentDetail;
    this.textCasherName = textCasherName;
    this.textCasherNameValue = textCasherNameValue;
    this.tvPaymentCompletedTime = tvPaymentCompletedTime;
    this.tvPaymentCompletedTimeValue = tvPaymentCompletedTimeValue;
    this.tvPaymentLocation = tvPaymentLocation;
    this.tvPaymentLocationValue = tvPaymentLocationValue;
  }
}
