/*
 * Binds a summary screen with an alert view, a transactions list with its empty and error
 * messages, a user-detail component, a view-more link and an included back-navigation toolbar
 * bound as a child. invalidateAll sets bit 0x2 and invalidates the toolbar, and a whole-object
 * change on the toolbar sets bit 0x1. executeBindings sets the toolbar title only for bit 0x2,
 * then always runs the toolbar's pending bindings. hasPendingBindings reports work in either
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent;
import com.dorrario.md.utils.customview.AlertPbpView;

public class SummaryScreenBinding3 extends AlertDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The toolbar include sits directly in the root (slot 0) and binds into slot 1; the 9 passed
    // to IncludedLayouts matches the 9 slots passed to mapBindings.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar_back_navigation"}, new int[]{1}, new int[]{R.layout.layout_toolbar_back_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alertViewSummaryScreen, 2);
    sViewsWithIds.put(R.id.buttonViewMore, 3);
    sViewsWithIds.put(R.id.transactionsRecylcerView, 4);
    sViewsWithIds.put(R.id.noTransactionsMessage, 5);
    sViewsWithIds.put(R.id.transactionsErrorMessage, 6);
    sViewsWithIds.put(R.id.layoutViewUserDetail, 7);
    sViewsWithIds.put(R.id.userDetailsNoDataFoundMessage, 8);
  }

  // views
  @NonNull
  private final LinearLayout mRootLayout;

  // 0x1: the included toolbar changed; 0x2: initial binding of the static values
  private long mDirtyFlags = -1L;

  public SummaryScreenBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SummaryScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the toolbar child. Arguments follow the base order; for
    // example, slot 7 (layoutViewUserDetail) is passed third and slot 1 (the toolbar) fifth.
    super(bindingComponent, root, 1
        , (AlertPbpView) bindings[2]
        , (TextView) bindings[3]
        , (ViewUserDetailInfoComponent) bindings[7]
        , (TextView) bindings[5]
        , (ToolbarBinding) bindings[1]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[8]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Registers the toolbar as contained so its rebind requests go through this binding.
    setContainedBinding(includedHeader);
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
    // The child is checked after the lock is released, so its pending work alone also makes this
    // return true.
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Other field ids return false and leave the flags untouched.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot-and-reset under the lock: bits set after this point wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String headerTitle = null;

    // With only bit 0x1 set (a toolbar change), 1 & 2 is 0, so the title is not reloaded; the
    // title is set after invalidateAll, when the flags are 2.
    if ((dirtyFlags & 0x2L) != 0) {

        headerTitle = getRoot().getResources().getString(R.string.title_summary);
        this.includedHeader.setTitle(headerTitle);
    }
    // Runs on every pass, whatever bits were set, so the toolbar's own pending changes are
    // applied.
    ViewDataBinding.executeBindingsOn(this.includedHeader);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
