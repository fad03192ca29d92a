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
  public final androidx.constraintlayout.widget.Group balanceGroup; // alias of primaryGroup: the name the layout's binding and callers use

  public final Group secondaryGroup;
  public final Group groupToBeHiddenForPbp; // alias of secondaryGroup: the name the layout's binding and callers use

  public final Guideline guideline;
  public final Guideline guidelineDetails; // alias of guideline: the name the layout's binding and callers use

  public final Group tertiaryGroup;
  public final Group plateGroup; // alias of tertiaryGroup: the name the layout's binding and callers use

  public final Barrier topBarrier;
  public final Barrier plateLinearBarrier; // alias of topBarrier: the name the layout's binding and callers use

  public final Barrier bottomBarrier;
  public final Barrier transactionDateBarrier; // alias of bottomBarrier: the name the layout's binding and callers use

  public final Group quaternaryGroup;
  public final Group transpoderGroup; // alias of quaternaryGroup: the name the layout's binding and callers use

  public final TextView text1;
  public final TextView tvAgency; // alias of text1: the name the layout's binding and callers use

  public final Barrier barrier1;
  public final Barrier tvAgencyBarrier; // alias of barrier1: the name the layout's binding and callers use

  public final TextView text2;
  public final TextView tvAgencyValue; // alias of text2: the name the layout's binding and callers use

  public final TextView text3;
  public final TextView tvBalance; // alias of text3: the name the layout's binding and callers use

  public final TextView text4;
  public final TextView tvBalanceValue; // alias of text4: the name the layout's binding and callers use

  public final TextView text5;
  public final TextView tvDebit; // alias of text5: the name the layout's binding and callers use

  public final Barrier barrier2;
  public final Barrier tvDebitBarrier; // alias of barrier2: the name the layout's binding and callers use

  public final TextView text6;
  public final TextView tvDebitValue; // alias of text6: the name the layout's binding and callers use

  public final TextView text7;
  public final TextView tvDetails; // alias of text7: the name the layout's binding and callers use

  public final TextView text8;
  public final TextView tvLane; // alias of text8: the name the layout's binding and callers use

  public final Barrier barrier3;
  public final Barrier tvLaneBarrier; // alias of barrier3: the name the layout's binding and callers use

  public final TextView text9;
  public final TextView tvLaneValue; // alias of text9: the name the layout's binding and callers use

  public final TextView text10;
  public final TextView tvLocation; // alias of text10: the name the layout's binding and callers use

  public final Barrier barrier4;
  public final Barrier tvLocationBarrier; // alias of barrier4: the name the layout's binding and callers use

  public final TextView text11;
  public final TextView tvLocationValue; // alias of text11: the name the layout's binding and callers use

  public final TextView text12;
  public final TextView tvPlate; // alias of text12: the name the layout's binding and callers use

  public final TextView text13;
  public final TextView tvPlateValue; // alias of text13: the name the layout's binding and callers use

  public final Barrier barrier5;
  public final Barrier tvPostBarrier; // alias of barrier5: the name the layout's binding and callers use

  public final TextView text14;
  public final TextView tvPostDate; // alias of text14: the name the layout's binding and callers use

  public final TextView text15;
  public final TextView tvPostValue; // alias of text15: the name the layout's binding and callers use

  public final TextView text16;
  public final TextView tvTransactionDate; // alias of text16: the name the layout's binding and callers use

  public final TextView text17;
  public final TextView tvTransactionValue; // alias of text17: the name the layout's binding and callers use

  public final TextView text18;
  public final TextView tvTransponder; // alias of text18: the name the layout's binding and callers use

  public final Barrier barrier6;
  public final Barrier tvTransponderBarrier; // alias of barrier6: the name the layout's binding and callers use

  public final TextView text19;
  public final TextView tvTransponderValue; // alias of text19: the name the layout's binding and callers use

  public final TextView text20;
  public final TextView tvType; // alias of text20: the name the layout's binding and callers use

  public final Barrier barrier7;
  public final Barrier tvTypeBarrier; // alias of barrier7: the name the layout's binding and callers use

  public final TextView text21;
  public final TextView tvTypeValue; // alias of text21: the name the layout's binding and callers use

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
    this.balanceGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.groupToBeHiddenForPbp = secondaryGroup;
    this.guideline = guideline;
    this.guidelineDetails = guideline;
    this.tertiaryGroup = tertiaryGroup;
    this.plateGroup = tertiaryGroup;
    this.topBarrier = topBarrier;
    this.plateLinearBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.transactionDateBarrier = bottomBarrier;
    this.quaternaryGroup = quaternaryGroup;
    this.transpoderGroup = quaternaryGroup;
    this.text1 = text1;
    this.tvAgency = text1;
    this.barrier1 = barrier1;
    this.tvAgencyBarrier = barrier1;
    this.text2 = text2;
    this.tvAgencyValue = text2;
    this.text3 = text3;
    this.tvBalance = text3;
    this.text4 = text4;
    this.tvBalanceValue = text4;
    this.text5 = text5;
    this.tvDebit = text5;
    this.barrier2 = barrier2;
    this.tvDebitBarrier = barrier2;
    this.text6 = text6;
    this.tvDebitValue = text6;
    this.text7 = text7;
    this.tvDetails = text7;
    this.text8 = text8;
    this.tvLane = text8;
    this.barrier3 = barrier3;
    this.tvLaneBarrier = barrier3;
    this.text9 = text9;
    this.tvLaneValue = text9;
    this.text10 = text10;
    this.tvLocation = text10;
    this.barrier4 = barrier4;
    this.tvLocationBarrier = barrier4;
    this.text11 = text11;
    this.tvLocationValue = text11;
    this.text12 = text12;
    this.tvPlate = text12;
    this.text13 = text13;
    this.tvPlateValue = text13;
    this.barrier5 = barrier5;
    this.tvPostBarrier = barrier5;
    this.text14 = text14;
    this.tvPostDate = text14;
    this.text15 = text15;
    this.tvPostValue = text15;
    this.text16 = text16;
    this.tvTransactionDate = text16;
    this.text17 = text17;
    this.tvTransactionValue = text17;
    this.text18 = text18;
    this.tvTransponder = text18;
    this.barrier6 = barrier6;
    this.tvTransponderBarrier = barrier6;
    this.text19 = text19;
    this.tvTransponderValue = text19;
    this.text20 = text20;
    this.tvType = text20;
    this.barrier7 = barrier7;
    this.tvTypeBarrier = barrier7;
    this.text21 = text21;
    this.tvTypeValue = text21;
  }
}
