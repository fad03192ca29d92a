/*
 * Abstract holder for a payment row card: pay-now and select-all check boxes, an expand image, a
 * collapsible layout with a list, and label and value texts for due date, amounts, type and a
 * savings offer. Nine of the views are also exposed under generic alias names, each assigned from
 * the same parameter as its primary field, so both names reach one view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a due-payment row that expands into its transactions.
 */
public abstract class DetailsListBinding extends ViewDataBinding {
  public final CardView cardView;

  /**
   * Two check boxes, the pay-now box and the select-all box; firstCheckBox and secondCheckBox
   * alias them in that order.
   */
  public final CheckBox cbPayNow;

  public final CheckBox cbSelectUnSelectAll;

  public final ImageView imgExpand;

  /**
   * The collapsible layout; its list is rvCollapseLayout, aliased as itemsRecyclerView.
   */
  public final LinearLayout layoutCollapseView;

  public final RelativeLayout layoutDueDate;

  public final TextView lbAmountDue;

  public final TextView lbDueDate;

  public final TextView lbPayAmountDue;

  public final TextView lbPayDueDate;

  public final TextView lbPayType;

  public final TextView lbSavingAmountDue;

  public final TextView lbSavingsOffer;

  public final TextView lbType;

  public final TextView lblDue;

  public final TextView lblPay;

  public final TextView lblType;

  public final RelativeLayout relSavingsAmountDue;

  public final RecyclerView rvCollapseLayout;

  public final TextView savingAmountDue;
  // the names the pay-tolls row adapter uses, aliases of the views above
  public final CheckBox firstCheckBox; // alias of cbPayNow
  public final CheckBox secondCheckBox; // alias of cbSelectUnSelectAll
  public final TextView thirdText; // alias of lbPayAmountDue
  public final TextView fourthText; // alias of lbPayDueDate
  public final TextView fifthText; // alias of lbPayType
  public final TextView seventhText; // alias of lbSavingsOffer
  public final TextView totalText; // alias of savingAmountDue
  public final ImageView iconImage; // alias of imgExpand
  public final RecyclerView itemsRecyclerView; // alias of rvCollapseLayout

  /**
   * Parameters run in order of field name, leaving out the aliases, and a subclass must pass views
   * in that order.
   */
  protected DetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      CheckBox cbPayNow,
      CheckBox cbSelectUnSelectAll,
      ImageView imgExpand,
      LinearLayout layoutCollapseView,
      RelativeLayout layoutDueDate,
      TextView lbAmountDue,
      TextView lbDueDate,
      TextView lbPayAmountDue,
      TextView lbPayDueDate,
      TextView lbPayType,
      TextView lbSavingAmountDue,
      TextView lbSavingsOffer,
      TextView lbType,
      TextView lblDue,
      TextView lblPay,
      TextView lblType,
      RelativeLayout relSavingsAmountDue,
      RecyclerView rvCollapseLayout,
      TextView savingAmountDue) {
    // The local field count sizes the base's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbPayNow = cbPayNow;
    this.cbSelectUnSelectAll = cbSelectUnSelectAll;
    this.imgExpand = imgExpand;
    this.layoutCollapseView = layoutCollapseView;
    this.layoutDueDate = layoutDueDate;
    this.lbAmountDue = lbAmountDue;
    this.lbDueDate = lbDueDate;
    this.lbPayAmountDue = lbPayAmountDue;
    this.lbPayDueDate = lbPayDueDate;
    this.lbPayType = lbPayType;
    this.lbSavingAmountDue = lbSavingAmountDue;
    this.lbSavingsOffer = lbSavingsOffer;
    this.lbType = lbType;
    this.lblDue = lblDue;
    this.lblPay = lblPay;
    this.lblType = lblType;
    this.relSavingsAmountDue = relSavingsAmountDue;
    this.rvCollapseLayout = rvCollapseLayout;
    this.savingAmountDue = savingAmountDue;
    // Aliases are filled after the primaries from the same parameters and never from each other,
    // so reordering these lines changes nothing.
    this.firstCheckBox = cbPayNow;
    this.secondCheckBox = cbSelectUnSelectAll;
    this.thirdText = lbPayAmountDue;
    this.fourthText = lbPayDueDate;
    this.fifthText = lbPayType;
    this.seventhText = lbSavingsOffer;
    this.totalText = savingAmountDue;
    this.iconImage = imgExpand;
    // Views without an alias, such as cardView, layoutDueDate and the lb and lbl texts not aliased
    // above, are reached by their primary names only.
    this.itemsRecyclerView = rvCollapseLayout;
  }
}
