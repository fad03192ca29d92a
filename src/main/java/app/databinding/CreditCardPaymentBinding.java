/*
 * Binds a scrolling screen made of a credit-card component and a bottom action bar, with no
 * variables or observable fields. The root ScrollView in slot 0 is not kept in a private field; it
 * goes to the base class, which exposes it as scrollContent. The pending flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.CreditCardComponentPbp;
import com.dorrario.md.utils.customview.BottomActionsView;

public class CreditCardPaymentBinding extends CreditCardPbpBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.componentCreditCard, 1);
    sViewsWithIds.put(R.id.bottomActions, 2);
  }

  private long mDirtyFlags = -1L;

  public CreditCardPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CreditCardPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the base constructor: bottom actions (slot 2), then the card component
    // (slot 1), then the root ScrollView (slot 0).
    super(bindingComponent, root, 0
        , (BottomActionsView) bindings[2]
        , (CreditCardComponentPbp) bindings[1]
        , (ScrollView) bindings[0]
        );
    // The root's binding tag is cleared through the base field, because slot 0 is that same
    // ScrollView.
    this.scrollContent.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
