/*
 * Holds every view of the pay-now confirmation screen as public final fields that a subclass
 * binding fills through the constructor. These include the two cards, the list of confirm items,
 * the amount and method labels and values, the scroll container and the bottom actions. It also
 * adds accessor methods that return some of the same views under other names, so callers can use
 * either name. It keeps no flags or variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Base for the pay-now confirmation: the summary and confirmation cards with their amounts and the bottom actions.
 */
public abstract class SummaryScreenBinding extends ViewDataBinding {
  public final BottomActionsView bottomActions;

  public final LinearLayout btnLayout;

  public final Guideline confirmGuideline;

  public final CardView cvConfirm;

  public final CardView cvSummary;

  public final View headerDivider;

  public final View listDivider;

  public final RecyclerView rvConfirmItems;

  public final ScrollView scrollContent;

  public final Guideline summaryGuideline;

  public final TextView tvConfirmHeader;

  public final TextView tvCurrentDueLabel;

  public final TextView tvCurrentDueValue;

  public final TextView tvItemLabel;

  public final TextView tvPayNowAmount;

  public final TextView tvPayingLabel;

  public final TextView tvPayingValue;

  public final TextView tvPaymentMethodLabel;

  public final TextView tvPaymentMethodValue;

  public final TextView tvRemainingBalanceLabel;

  public final TextView tvRemainingBalanceValue;

  public final TextView tvSummaryHeader;

  public final TextView tvTotalAmountLabel;

  public final TextView tvTotalAmountValue;

  /**
   * Each argument is stored once in the field of the same name. _localFieldCount is forwarded to
   * ViewDataBinding and sets how many observed fields the subclass may register.
   */
  protected SummaryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions,
      LinearLayout btnLayout,
      Guideline confirmGuideline,
      CardView cvConfirm,
      CardView cvSummary,
      View headerDivider,
      View listDivider,
      RecyclerView rvConfirmItems,
      ScrollView scrollContent,
      Guideline summaryGuideline,
      TextView tvConfirmHeader,
      TextView tvCurrentDueLabel,
      TextView tvCurrentDueValue,
      TextView tvItemLabel,
      TextView tvPayNowAmount,
      TextView tvPayingLabel,
      TextView tvPayingValue,
      TextView tvPaymentMethodLabel,
      TextView tvPaymentMethodValue,
      TextView tvRemainingBalanceLabel,
      TextView tvRemainingBalanceValue,
      TextView tvSummaryHeader,
      TextView tvTotalAmountLabel,
      TextView tvTotalAmountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.btnLayout = btnLayout;
    this.confirmGuideline = confirmGuideline;
    this.cvConfirm = cvConfirm;
    this.cvSummary = cvSummary;
    this.headerDivider = headerDivider;
    this.listDivider = listDivider;
    // The same list is also returned by getRecyclerView.
    this.rvConfirmItems = rvConfirmItems;
    this.scrollContent = scrollContent;
    this.summaryGuideline = summaryGuideline;
    this.tvConfirmHeader = tvConfirmHeader;
    this.tvCurrentDueLabel = tvCurrentDueLabel;
    this.tvCurrentDueValue = tvCurrentDueValue;
    this.tvItemLabel = tvItemLabel;
    this.tvPayNowAmount = tvPayNowAmount;
    this.tvPayingLabel = tvPayingLabel;
    this.tvPayingValue = tvPayingValue;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPaymentMethodValue = tvPaymentMethodValue;
    this.tvRemainingBalanceLabel = tvRemainingBalanceLabel;
    this.tvRemainingBalanceValue = tvRemainingBalanceValue;
    this.tvSummaryHeader = tvSummaryHeader;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvTotalAmountValue = tvTotalAmountValue;
  }

    // Names the screens use for these views (their ids in the layout).
    public RecyclerView getRecyclerView() { return rvConfirmItems; }
    /**
     * Each getter returns the view held in its field, so text set through getThirdLabel appears on
     * tvCurrentDueValue and vice versa. The same holds for the other four getters and their value
     * fields.
     */
    public TextView getThirdLabel() { return tvCurrentDueValue; }
    public TextView getSeventhLabel() { return tvPayingValue; }
    public TextView getNinthLabel() { return tvPaymentMethodValue; }
    public TextView getFourteenthLabel() { return tvTotalAmountValue; }
    public TextView getEleventhLabel() { return tvRemainingBalanceValue; }
}
