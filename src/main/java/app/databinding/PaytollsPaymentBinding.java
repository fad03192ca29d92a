/*
 * Binds a payment screen whose summary section is an included layout with its own child binding,
 * plus a payment-option component and bottom actions. The child is local field 0. A change
 * reported on it sets bit 0x1, while invalidateAll sets bit 0x2 and also invalidates the child.
 * executeBindings clears the flags and then runs the child's pending bindings, so
 * hasPendingBindings reports true when either binding has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.PaymentOptionComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

public class PaytollsPaymentBinding extends PaymentOptionsBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the include inside slot 1 (the summary LinearLayout) is bound into slot 2 as a
    // child binding of layout_paytolls_payment_summary.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[]{"layout_paytolls_payment_summary"}, new int[]{2}, new int[]{R.layout.layout_paytolls_payment_summary});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paytolls_scrollContent, 3);
    sViewsWithIds.put(R.id.componentPaymentOption, 4);
    sViewsWithIds.put(R.id.bottomActions, 5);
  }

  // views
  @NonNull
  private final LinearLayout mPaymentLayout;
  @NonNull
  private final LinearLayout mSummaryLayout;

  private long mDirtyFlags = -1L;

  public PaytollsPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PaytollsPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot for the included child.
    super(bindingComponent, root, 1
        , (BottomActionsView) bindings[5]
        , (PaymentOptionComponent) bindings[4]
        , (GuidelineLabelsBinding) bindings[2]
        , (ScrollView) bindings[3]
        );
    // Links the child to this binding so the child's rebind requests are passed up to this one.
    setContainedBinding(includedSummary);
    this.mPaymentLayout = (LinearLayout) bindings[0];
    this.mPaymentLayout.setTag(null);
    this.mSummaryLayout = (LinearLayout) bindings[1];
    this.mSummaryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, after this binding's own flag, so pending work in the child alone
    // still counts.
    if (includedSummary.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    includedSummary.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePaymentSummary((GuidelineLabelsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePaymentSummary(GuidelineLabelsBinding PaymentSummary, int fieldId) {
    // Field id 0 means the whole child changed; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The dirty bits are not read: after clearing them, the pass always runs the child's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(this.includedSummary);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
