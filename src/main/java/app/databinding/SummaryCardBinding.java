package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
  public final Guideline guidelineDetails;

  public final Guideline guidelineDetails1;

  public final Guideline guidelineDetails2;

  public final ImageView ivDelete;

  public final ImageView ivDelete1;

  public final ImageView ivDelete2;

  public final ConstraintLayout linearPhoneType;

  public final ConstraintLayout linearWork;

  public final TextView tvHomePhoneLabel;

  public final TextView tvHomePhoneLabel1;

  public final TextView tvHomePhoneLabel2;

  public final TextView tvPhomneTypeValue;

  public final TextView tvPhomneValue;

  public final TextView tvPhomneWorkValue;

  public final TextView tvPhoneExtLabel;

  public final TextView tvPhoneExtValue;

  /**
   * Sixteen positional arguments, grouped by type: three guidelines, three images, two constraint
   * layouts, then eight text views. Within a group only position tells views apart, so a swap
   * compiles but binds the wrong view.
   */
  protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails, Guideline guidelineDetails1, Guideline guidelineDetails2, ImageView ivDelete,
      ImageView ivDelete1, ImageView ivDelete2, ConstraintLayout linearPhoneType, ConstraintLayout linearWork,
      TextView tvHomePhoneLabel, TextView tvHomePhoneLabel1, TextView tvHomePhoneLabel2, TextView tvPhomneTypeValue, TextView tvPhomneValue, TextView tvPhomneWorkValue,
      TextView tvPhoneExtLabel, TextView tvPhoneExtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.guidelineDetails1 = guidelineDetails1;
    this.guidelineDetails2 = guidelineDetails2;
    this.ivDelete = ivDelete;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.linearPhoneType = linearPhoneType;
    this.linearWork = linearWork;
    this.tvHomePhoneLabel = tvHomePhoneLabel;
    this.tvHomePhoneLabel1 = tvHomePhoneLabel1;
    this.tvHomePhoneLabel2 = tvHomePhoneLabel2;
    this.tvPhomneTypeValue = tvPhomneTypeValue;
    this.tvPhomneValue = tvPhomneValue;
    this.tvPhomneWorkValue = tvPhomneWorkValue;
    this.tvPhoneExtLabel = tvPhoneExtLabel;
    this.tvPhoneExtValue = tvPhoneExtValue;
  }
}
