/*
 * Binds a screen of a confirm button, a RecyclerView and an included back-navigation toolbar into
 * the fields of ButtonListBinding. The toolbar has its own binding, in itemFooter. The constructor
 * adopts it with setContainedBinding, and invalidateAll, hasPendingBindings and executeBindings
 * each pass the call on to it, so the toolbar rebinds along with this screen. Bit 0x1 of
 * mDirtyFlags marks a change in local field 0, and bit 0x2 marks a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrario.md.R;

/**
 * Binds activity_transponders: the included toolbar, the list of transponders and the confirm button.
 */
public class TransponderListBinding extends ButtonListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table is sized to the four binding slots. The include at slot 0, the root, names
    // one layout, and its binding is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_back_navigation"}, new int[] {3},
        new int[] {R.layout.layout_toolbar_back_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirmButton, 1);
    sViewsWithIds.put(R.id.itemList, 2);
  }

  private long mDirtyFlags = -1L;

  public TransponderListBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the button, the list and the included toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TransponderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (RecyclerView) bindings[2]
        , (ToolbarBinding) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    // Without this call the toolbar binding would not be tied to this one's lifecycle.
    setContainedBinding(this.itemFooter);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is kept apart from bit 0x1, which onFieldChange sets for local field 0.
      mDirtyFlags = 0x2L;
    }
    this.itemFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work counts as pending if either this binding or the toolbar binding has some.
    if (this.itemFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is accepted, and only for a change to the whole object (BR._all). It sets
    // bit 1 << 0 = 0x1. Any other id or field returns false and leaves the flags alone.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.dorrario.md.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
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
    // The toolbar binding runs after this one's flags have been cleared.
    ViewDataBinding.executeBindingsOn(this.itemFooter);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
