/*
 * Binds the grouped-transponders card by mapping five slots: the root CardView at 0, then the
 * divider, the list container, the title and the value by id. It has no includes, observed fields
 * or variables. Its single dirty bit therefore only tracks whether a pass is pending, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrario.md.R;

/**
 * Binds layout_transponders_grouped: a card with a title, a value, a divider and the list of grouped transponders.
 */
public class SelectTranspondersBinding extends CardLinearBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.linearLayout, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.valueText, 4);
  }

  private long mDirtyFlags = -1L;

  public SelectTranspondersBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a five-element array, indices 0 to 4, matching the slots above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SelectTranspondersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (View) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The root CardView is also the cardView field. Its layout tag is cleared before setRootTag
    // attaches this binding.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and every call returns false.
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
