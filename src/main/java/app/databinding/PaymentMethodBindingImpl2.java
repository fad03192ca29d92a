/*
 * Binds a payment method screen whose root holds two included layouts and four views found by id.
 * mapBindings fills seven slots, and the constructor hands them to the base class and attaches its
 * two nested bindings. Change events from the two observed fields set dirty bits. executeBindings
 * then clears the bits and binds both nested bindings at once, and invalidateAll and
 * hasPendingBindings pass through to them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class PaymentMethodBindingImpl2 extends ContinueFormBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  private final ConstraintLayout mboundView0;

  private long dirtyFlags = -1L;

  static {
    // Sized for 7 slots. setIncludes(0, ...) states that the root in slot 0 contains
    // layout_toolbar_back_navigation and layout_payment_summary, whose bindings go in slots 2 and
    // 3.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar_back_navigation", "layout_payment_summary"}, new int[] {2, 3}, new int[] {R.layout.layout_toolbar_back_navigation, R.layout.layout_payment_summary});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.divider, 1);
    viewIdMap.put(R.id.tilCreditCard, 4);
    viewIdMap.put(R.id.etPaymentMethod, 5);
    viewIdMap.put(R.id.btnPay, 6);
  }

  public PaymentMethodBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private PaymentMethodBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed fields. It matches the two localFieldId cases handled in
    // onFieldChange.
    super(bindingComponent, root, 2, (android.widget.Button) bindings[6]
        , (android.view.View) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (SummaryItemBinding) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (ToolbarBinding) bindings[2]
        );
    // Attaches a nested binding as a child so it shares this binding's lifecycle owner and
    // rebinding.
    setContainedBinding(includedContinueButton);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(includedPreviousButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either nested binding counts as pending here.
    if (includedPreviousButton.hasPendingBindings()) {
        return true;
    }
    if (includedContinueButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bits 0x1 and 0x2 belong to the two observed fields, and 0x4 marks a full
            // invalidation. So after this call dirtyFlags is 4, and a later change on field 1
            // makes it 6.
            dirtyFlags = 4L;
    }
    includedPreviousButton.invalidateAll();
    includedContinueButton.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is treated as a SummaryItemBinding and 1 as a ToolbarBinding; any other id is
    // ignored with false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((SummaryItemBinding) object, fieldId);
        case 1 :
            return onChangeItem((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SummaryItemBinding ViewModel, int fieldId) {
    // fieldId 0 is the data binding id for a change to the whole object. Returning true marks this
    // binding dirty, while other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(ToolbarBinding Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, because every bit leads to the same work: binding
    // both nested layouts now.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(includedPreviousButton);
    executeBindingsOn(includedContinueButton);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
