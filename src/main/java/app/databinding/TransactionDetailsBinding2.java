package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Typed, final references to the groups, barriers, guideline and twenty-one text views of one
 * layout, each assigned once here.
 */
public abstract class TransactionDetailsBinding2 extends ViewDataBinding {
  /**
   * This is the same type as the other Group fields; only the spelling of the name differs.
   */
  public final androidx.constraintlayout.widget.Group primaryGroup;

  public final Group secondaryGroup;

  public final Guideline guideline;

  public final Group tertiaryGroup;

  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final Group quaternaryGroup;

  public final TextView text1;

  public final Barrier barrier1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final Barrier barrier2;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final Barrier barrier3;

  public final TextView text9;

  public final TextView text10;

  public final Barrier barrier4;

  public final TextView text11;

  public final TextView text12;

  public final TextView text13;

  public final Barrier barrier5;

  public final TextView text14;

  public final TextView text15;

  public final TextView text16;

  public final TextView text17;

  public final TextView text18;

  public final Barrier barrier6;

  public final TextView text19;

  public final TextView text20;

  public final Barrier barrier7;

  public final TextView text21;

  /**
   * Thirty-eight positional arguments, many of one type. Swapping two TextViews or two Barriers
   * compiles but silently binds the wrong views, so a caller must follow this order exactly.
   */
  protected TransactionDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group primaryGroup, Group secondaryGroup, Guideline guideline,
      Group tertiaryGroup, Barrier topBarrier, Barrier bottomBarrier, Group quaternaryGroup,
      TextView text1, Barrier barrier1, TextView text2, TextView text3, TextView text4,
      TextView text5, Barrier barrier2, TextView text6, TextView text7, TextView text8,
      Barrier barrier3, TextView text9, TextView text10, Barrier barrier4, TextView text11,
      TextView text12, TextView text13, Barrier barrier5, TextView text14, TextView text15,
      TextView text16, TextView text17, TextView text18, Barrier barrier6, TextView text19,
      TextView text20, Barrier barrier7, TextView text21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.guideline = guideline;
    this.tertiaryGroup = tertiaryGroup;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.quaternaryGroup = quaternaryGroup;
    this.text1 = text1;
    this.barrier1 = barrier1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.barrier2 = barrier2;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.barrier3 = barrier3;
    this.text9 = text9;
    this.text10 = text10;
    this.barrier4 = barrier4;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.barrier5 = barrier5;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.barrier6 = barrier6;
    this.text19 = text19;
    this.text20 = text20;
    this.barrier7 = barrier7;
    this.text21 = text21;
  }
}
