/*
 * Binds the maintenance layout. The logo image in slot 1 and the text view in slot 2 are found by
 * id and passed to ImageTextBinding2, while the root ConstraintLayout in slot 0 is kept privately
 * with its tag cleared. Nothing is bound from data, so the rebind cycle only sets and clears
 * _dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class MaintenanceBinding extends ImageTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts includeBindings = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.logo, 1);
    viewIdMap.put(R.id.maintainenceText, 2);
  }

  /**
   * The value -1 keeps hasPendingBindings true from construction on; invalidateAll then replaces
   * it with 0x1 until executeBindings zeroes it.
   */
  private long _dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public MaintenanceBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 passed to mapBindings is the slot count: the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewIdMap));
  }

  private MaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // No variable ids exist for this layout, so every call returns false.
    return false;
  }
}
