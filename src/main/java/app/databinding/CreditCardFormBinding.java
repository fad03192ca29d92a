/*
 * Binds a card layout holding a type drop-down and a card-entry form, and accepts a single
 * variable, the listener. setVariable routes the listener id to setListener, which stores the
 * value on the base field. The 4-slot bindings array supplies the form, drop-down and container in
 * slots 3, 2 and 1, with the root CardView in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braintreepayments.cardform.view.CardForm;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.CreditCardData;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class CreditCardFormBinding extends CardFormBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootContainer, 1);
    sViewsWithIds.put(R.id.mdCreditCardType, 2);
    sViewsWithIds.put(R.id.card_form, 3);
  }

  // views
  @NonNull
  private final CardView mRootCard;

  private long mDirtyFlags = -1L;

  public CreditCardFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CreditCardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardForm) bindings[3]
        , (MaterialDropDown) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.mRootCard = (CardView) bindings[0];
    this.mRootCard.setTag(null);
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
      // Uses bit 0x2 as the full-invalidate flag; any non-zero value still reads as pending.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Stores the listener only: it neither sets a dirty bit nor requests a rebind, and
   * executeBindings does not read it. A null argument is stored as given.
   */
  @Override
  public void setListener(@Nullable CreditCardData Listener) {
      this.listener = Listener;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the listener id is accepted, and the cast throws ClassCastException for any other
    // non-null type. Any other id returns false, telling the caller the variable was not taken.
    if (com.dorrario.md.BR.listener == variableId) {
      setListener((CreditCardData) variable);
      return true;
    }
    return false;
  }
}
