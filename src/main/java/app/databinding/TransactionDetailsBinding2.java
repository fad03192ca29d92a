package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Typed, final references to the groups, barriers, guidelineDetails and twenty-one text views of one
 * layout, each assigned once here.
 */
public abstract class TransactionDetailsBinding2 extends ViewDataBinding {
  /**
   * This is the same type as the other Group fields; only the spelling of the name differs.
   */
  public final androidx.constraintlayout.widget.Group balanceGroup;

  public final Group groupToBeHiddenForPbp;

  public final Guideline guidelineDetails;

  public final Group plateGroup;

  public final Barrier plateLinearBarrier;

  public final Barrier transactionDateBarrier;

  public final Group transpoderGroup;

  public final TextView tvAgency;

  public final Barrier tvAgencyBarrier;

  public final TextView tvAgencyValue;

  public final TextView tvBalance;

  public final TextView tvBalanceValue;

  public final TextView tvDebit;

  public final Barrier tvDebitBarrier;

  public final TextView tvDebitValue;

  public final TextView tvDetails;

  public final TextView tvLane;

  public final Barrier tvLaneBarrier;

  public final TextView tvLaneValue;

  public final TextView tvLocation;

  public final Barrier tvLocationBarrier;

  public final TextView tvLocationValue;

  public final TextView tvPlate;

  public final TextView tvPlateValue;

  public final Barrier tvPostBarrier;

  public final TextView tvPostDate;

  public final TextView tvPostValue;

  public final TextView tvTransactionDate;

  public final TextView tvTransactionValue;

  public final TextView tvTransponder;

  public final Barrier tvTransponderBarrier;

  public final TextView tvTransponderValue;

  public final TextView tvType;

  public final Barrier tvTypeBarrier;

  public final TextView tvTypeValue;

  /**
   * Thirty-eight positional arguments, many of one type. Swapping two TextViews or two Barriers
   * compiles but silently binds the wrong views, so a caller must follow this order exactly.
   */
  protected TransactionDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group balanceGroup, Group groupToBeHiddenForPbp, Guideline guidelineDetails,
      Group plateGroup, Barrier plateLinearBarrier, Barrier transactionDateBarrier, Group transpoderGroup,
      TextView tvAgency, Barrier tvAgencyBarrier, TextView tvAgencyValue, TextView tvBalance, TextView tvBalanceValue,
      TextView tvDebit, Barrier tvDebitBarrier, TextView tvDebitValue, TextView tvDetails, TextView tvLane,
      Barrier tvLaneBarrier, TextView tvLaneValue, TextView tvLocation, Barrier tvLocationBarrier, TextView tvLocationValue,
      TextView tvPlate, TextView tvPlateValue, Barrier tvPostBarrier, TextView tvPostDate, TextView tvPostValue,
      TextView tvTransactionDate, TextView tvTransactionValue, TextView tvTransponder, Barrier tvTransponderBarrier, TextView tvTransponderValue,
      TextView tvType, Barrier tvTypeBarrier, TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceGroup = balanceGroup;
    this.groupToBeHiddenForPbp = groupToBeHiddenForPbp;
    this.guidelineDetails = guidelineDetails;
    this.plateGroup = plateGroup;
    this.plateLinearBarrier = plateLinearBarrier;
    this.transactionDateBarrier = transactionDateBarrier;
    this.transpoderGroup = transpoderGroup;
    this.tvAgency = tvAgency;
    this.tvAgencyBarrier = tvAgencyBarrier;
    this.tvAgencyValue = tvAgencyValue;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvDebit = tvDebit;
    this.tvDebitBarrier = tvDebitBarrier;
    this.tvDebitValue = tvDebitValue;
    this.tvDetails = tvDetails;
    this.tvLane = tvLane;
    this.tvLaneBarrier = tvLaneBarrier;
    this.tvLaneValue = tvLaneValue;
    this.tvLocation = tvLocation;
    this.tvLocationBarrier = tvLocationBarrier;
    this.tvLocationValue = tvLocationValue;
    this.tvPlate = tvPlate;
    this.tvPlateValue = tvPlateValue;
    this.tvPostBarrier = tvPostBarrier;
    this.tvPostDate = tvPostDate;
    this.tvPostValue = tvPostValue;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionValue = tvTransactionValue;
    this.tvTransponder = tvTransponder;
    this.tvTransponderBarrier = tvTransponderBarrier;
    this.tvTransponderValue = tvTransponderValue;
    this.tvType = tvType;
    this.tvTypeBarrier = tvTypeBarrier;
    this.tvTypeValue = tvTypeValue;
  }
}
