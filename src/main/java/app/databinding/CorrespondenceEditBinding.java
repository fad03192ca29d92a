/*
 * Binds the correspondence-details card. The constructor maps eleven views by id into a 12-slot
 * array and passes them to CorrespondenceDetailsBinding in that class's parameter order. There are
 * no expressions or variables, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class CorrespondenceEditBinding extends CorrespondenceDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts includeBindings = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.guidelineDetails, 1);
    viewIdMap.put(R.id.tvCorrespondenceLabel, 2);
    viewIdMap.put(R.id.tvEdit, 3);
    viewIdMap.put(R.id.tvLanguageLabel, 4);
    viewIdMap.put(R.id.tvLanguageValue, 5);
    viewIdMap.put(R.id.tvMethodLabel, 6);
    viewIdMap.put(R.id.tvMethodValue, 7);
    viewIdMap.put(R.id.tvDeliveryLabel, 8);
    viewIdMap.put(R.id.tvDeliveryValue, 9);
    viewIdMap.put(R.id.tvOptionalLabel, 10);
    viewIdMap.put(R.id.tvOptionalValue, 11);
  }

  private long _dirtyFlags = -1L;

  private final CardView rootCard;

  public CorrespondenceEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeBindings, viewIdMap));
  }

  private CorrespondenceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not the slot numbers: the delivery label is
    // slot 8 but the third argument, and the edit button is slot 3 but the fifth. Any change to
    // viewIdMap must be matched here.
    super(bindingComponent, root, 0
      , (Guideline) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[8]
      , (TextView) bindings[9]
      , (MaterialButton) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[7]
      , (TextView) bindings[10]
      , (TextView) bindings[11]
      );
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return _dirtyFlags != 0;
    }
  }

  
  /**
   * The local field count is 0, so no change notification can make this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this class ever sets. Any nonzero value keeps
        // hasPendingBindings true until executeBindings zeroes it.
        _dirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        _dirtyFlags = 0;
    }
  }

  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variables, so every id returns false.
    return false;
  }
}
