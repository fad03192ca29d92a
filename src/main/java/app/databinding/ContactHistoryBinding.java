/*
 * Binds a list-screen layout with a header row, a RecyclerView, a progress bar and an
 * empty-history message, without variables or observable fields. The 11-slot bindings array comes
 * from mapBindings. Slot 0 is the outer root, and slot 1 is a tagged inner ConstraintLayout that
 * the base class keeps as layoutRoot. invalidateAll and executeBindings only set and clear the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;

public class ContactHistoryBinding extends LoadingListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    // Slot 1 has no entry here because layoutRoot is found by its binding tag rather than by id.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.guidelineRow, 3);
    sViewsWithIds.put(R.id.guidelineStatus, 4);
    sViewsWithIds.put(R.id.tvOpenDate, 5);
    sViewsWithIds.put(R.id.tvStatus, 6);
    sViewsWithIds.put(R.id.tvTopic, 7);
    sViewsWithIds.put(R.id.rvContactHistory, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.tvNoHistory, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public ContactHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ContactHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slot 9 (progressBar) is passed
    // before slot 8 (rvContactHistory).
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ProgressBar) bindings[9]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // Clears the binding tag on the inner layout once it has been mapped, just as the root's tag
    // is cleared below.
    this.layoutRoot.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Attaches this binding to the root view after both layouts' binding tags are cleared.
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

  /**
   * Returns false for every change because no observable field is registered.
   */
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
