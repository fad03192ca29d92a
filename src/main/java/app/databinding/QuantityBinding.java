/*
 * Binds a layout made of two AppCompatImageViews and a TextView, all found by id and handed to
 * IconTextBinding. The root LinearLayoutCompat is kept privately with its tag cleared. The binding
 * has no data variables, and its dirty flags only record that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class QuantityBinding extends IconTextBinding {
  private static final ViewDataBinding.IncludedLayouts includeBindings = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.btnMinus, 1);
    viewIdMap.put(R.id.txtQuantity, 2);
    viewIdMap.put(R.id.btnPlus, 3);
  }

  private long _dirtyFlags = -1L;

  private final LinearLayoutCompat rootLayout;

  public QuantityBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdMap));
  }

  private QuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are ordered minus (1), text (2), plus (3), but the base constructor takes both
    // icons first, so slot 3 is passed before slot 2.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (AppCompatImageView) bindings[3]
      , (TextView) bindings[2]
      );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return _dirtyFlags != 0;
    }
  }

  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        _dirtyFlags = 0x1L;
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
    // Every variable id is unknown to this layout, so every call returns false.
    return false;
  }
}
