/*
 * Binds a cancel dialog whose container holds three copies of an info text row, each with its own
 * nested binding. mapBindings fills nine slots: the root, the container, the three nested
 * bindings, and four views found by id. The constructor attaches the nested bindings as children.
 * hasPendingBindings, invalidateAll and executeBindings each pass through to all three, because
 * this dialog has no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class CancelDialogBindingImpl extends CancelDialogBaseBinding {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  private final RelativeLayout mboundView0;

  private final ItemLabelBinding infoTextFirst;

  private final ItemLabelBinding infoTextSecond;

  private final ItemLabelBinding infoTextThird;

  private long dirtyFlags = -1L;

  static {
    // Sized for 9 slots. setIncludes(1, ...) states that the view in slot 1 contains three
    // includes of layout_info_text, whose bindings are stored in slots 2, 3 and 4 in that order.
    includedLayouts = new IncludedLayouts(9);
    includedLayouts.setIncludes(1, new String[] {"layout_info_text", "layout_info_text", "layout_info_text"}, new int[] {2, 3, 4}, new int[] {R.layout.layout_info_text, R.layout.layout_info_text, R.layout.layout_info_text});
    viewIdMap = new SparseIntArray();
    // Slots 5 to 8 are views without binding tags, found by their ids.
    viewIdMap.put(R.id.scrollView, 5);
    viewIdMap.put(R.id.imageCancel, 6);
    viewIdMap.put(R.id.textTitle, 7);
    viewIdMap.put(R.id.btnCancel, 8);
  }

  public CancelDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private CancelDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.Button) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.ScrollView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Clears the binding marker on the container that holds the includes.
    this.containerLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.infoTextFirst = (ItemLabelBinding) bindings[2];
    // Registers each nested binding as a child, so it shares this binding's lifecycle owner and is
    // rebound along with it.
    setContainedBinding(infoTextFirst);
    this.infoTextSecond = (ItemLabelBinding) bindings[3];
    setContainedBinding(infoTextSecond);
    this.infoTextThird = (ItemLabelBinding) bindings[4];
    setContainedBinding(infoTextThird);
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
    // Pending work in any one row counts as pending for the dialog, so a caller that checks only
    // this binding still sees unbound rows.
    if (infoTextFirst.hasPendingBindings()) {
        return true;
    }
    if (infoTextSecond.hasPendingBindings()) {
        return true;
    }
    if (infoTextThird.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 1L;
    }
    // Every row is invalidated before requestRebind, so the single scheduled pass refreshes all
    // three.
    infoTextFirst.invalidateAll();
    infoTextSecond.invalidateAll();
    infoTextThird.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing of its own to bind. Clearing the flag and then executing each child in
    // order forces all three rows to bind right now, rather than on their own schedule.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(infoTextFirst);
    executeBindingsOn(infoTextSecond);
    executeBindingsOn(infoTextThird);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
