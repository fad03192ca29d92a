package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
  public final Guideline guideline1;
  public final Guideline guidelineDetails; // alias of guideline1: the name the layout's binding and callers use

  public final Guideline guideline2;
  public final Guideline guidelineDetails1; // alias of guideline2: the name the layout's binding and callers use

  public final Guideline guideline3;
  public final Guideline guidelineDetails2; // alias of guideline3: the name the layout's binding and callers use

  public final ImageView image1;
  public final ImageView ivDelete; // alias of image1: the name the layout's binding and callers use

  public final ImageView image2;
  public final ImageView ivDelete1; // alias of image2: the name the layout's binding and callers use

  public final ImageView image3;
  public final ImageView ivDelete2; // alias of image3: the name the layout's binding and callers use

  public final ConstraintLayout layout1;
  public final ConstraintLayout linearPhoneType; // alias of layout1: the name the layout's binding and callers use

  public final ConstraintLayout layout2;
  public final ConstraintLayout linearWork; // alias of layout2: the name the layout's binding and callers use

  public final TextView text1;
  public final TextView tvHomePhoneLabel; // alias of text1: the name the layout's binding and callers use

  public final TextView text2;
  public final TextView tvHomePhoneLabel1; // alias of text2: the name the layout's binding and callers use

  public final TextView text3;
  public final TextView tvHomePhoneLabel2; // alias of text3: the name the layout's binding and callers use

  public final TextView text4;
  public final TextView tvPhomneTypeValue; // alias of text4: the name the layout's binding and callers use

  public final TextView text5;
  public final TextView tvPhomneValue; // alias of text5: the name the layout's binding and callers use

  public final TextView text6;
  public final TextView tvPhomneWorkValue; // alias of text6: the name the layout's binding and callers use

  public final TextView text7;
  public final TextView tvPhoneExtLabel; // alias of text7: the name the layout's binding and callers use

  public final TextView text8;
  public final TextView tvPhoneExtValue; // alias of text8: the name the layout's binding and callers use

  /**
   * Sixteen positional arguments, grouped by type: three guidelines, three images, two constraint
   * layouts, then eight text views. Within a group only position tells views apart, so a swap
   * compiles but binds the wrong view.
   */
  protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, ImageView image1,
      ImageView image2, ImageView image3, ConstraintLayout layout1, ConstraintLayout layout2,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,
      TextView text7, TextView text8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guidelineDetails = guideline1;
    this.guideline2 = guideline2;
    this.guidelineDetails1 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineDetails2 = guideline3;
    this.image1 = image1;
    this.ivDelete = image1;
    this.image2 = image2;
    this.ivDelete1 = image2;
    this.image3 = image3;
    this.ivDelete2 = image3;
    this.layout1 = layout1;
    this.linearPhoneType = layout1;
    this.layout2 = layout2;
    this.linearWork = layout2;
    this.text1 = text1;
    this.tvHomePhoneLabel = text1;
    this.text2 = text2;
    this.tvHomePhoneLabel1 = text2;
    this.text3 = text3;
    this.tvHomePhoneLabel2 = text3;
    this.text4 = text4;
    this.tvPhomneTypeValue = text4;
    this.text5 = text5;
    this.tvPhomneValue = text5;
    this.text6 = text6;
    this.tvPhomneWorkValue = text6;
    this.text7 = text7;
    this.tvPhoneExtLabel = text7;
    this.text8 = text8;
    this.tvPhoneExtValue = text8;
  }
}
