/*
 * Binds the preferred delivery section. Views found by id fill slots 1 to 8, and the LinearLayout
 * root at slot 0 goes to the superclass together with them. setViewModel stores a
 * UserCorrespondenceData but sets no dirty bit and requests no rebind, and executeBindings reads
 * no state. Storing a model therefore does not by itself change any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.UserCorrespondenceData;

public class PreferredDeliveryBinding extends AbstractDropDownFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preferredDeliveryHeader, 1);
    sViewsWithIds.put(R.id.preferredDeliveryText, 2);
    sViewsWithIds.put(R.id.containerPreferredDeliveryMethod, 3);
    sViewsWithIds.put(R.id.cardOptionalEmailCorrespondence, 4);
    sViewsWithIds.put(R.id.tvEditOptional, 5);
    sViewsWithIds.put(R.id.containerOptionalEmailCorrespondence, 6);
    sViewsWithIds.put(R.id.mdStatementDelivery, 7);
    sViewsWithIds.put(R.id.mdStatementCycle, 8);
  }

  public PreferredDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root found by tag at 0 and the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PreferredDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields. The root at slot 0 is passed to the superclass along with the
    // id-found views, not kept in this class.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[8]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Clears the tag on the superclass's fourthLayout field once the slots have been read.
    this.fourthLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2, not 0x1, matching the flag mapping below. The flags stay nonzero until
      // executeBindings runs.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable UserCorrespondenceData ViewModel) {
    // Only stores the model: no flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only the viewModel id from BR and casts the value to UserCorrespondenceData, so a
    // value of another type throws ClassCastException there. Any other id returns false.
    if (com.dorrario.md.BR.viewModel == variableId) {
      setViewModel((UserCorrespondenceData) variable);
      return true;
    }
    return false;
  }
}
