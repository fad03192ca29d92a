/*
 * Binds the profile screen by mapping six slots: the root LinearLayout, the app bar, pager and tab
 * strip by id, and two included layouts, an overlay at slot 2 and a back-navigation toolbar at
 * slot 5. Both included bindings are observed as local fields 0 and 1, and every invalidate,
 * pending check and execution is passed on to them. A full rebind, bit 0x4, sets mainToolbar's
 * title from a string resource. A change in either include only sets that include's own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dorrario.md.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds activity_profile: the app bar with its included toolbar and overlay, the tab strip and the pager of the profile tabs.
 */
public class ProfileTabsBinding extends MainTabsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes hang off the root, slot 0. The three arrays pair by position, so
    // layout_view_overlay goes to slot 2 and layout_toolbar_back_navigation to slot 5.
    sIncludes.setIncludes(0, new String[] {"layout_view_overlay", "layout_toolbar_back_navigation"}, new int[] {2, 5},
        new int[] {R.layout.layout_view_overlay, R.layout.layout_toolbar_back_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.mainTabViewPager, 3);
    sViewsWithIds.put(R.id.tab, 4);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProfileTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProfileTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 2, one per included binding, which is why onFieldChange accepts only
    // ids 0 and 1.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[1]
        , (IncludeBinding) bindings[2]
        , (ViewPager2) bindings[3]
        , (SmartTabLayout) bindings[4]
        , (ToolbarBinding) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.appToolbar);
    setContainedBinding(this.mainToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit is 0x4, above the two per-include bits 0x1 and 0x2, so the three never
      // collide.
      mDirtyFlags = 0x4L;
    }
    this.appToolbar.invalidateAll();
    this.mainToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.appToolbar.hasPendingBindings()) {
      return true;
    }
    if (this.mainToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == com.dorrario.md.BR._all) {
      synchronized (this) {
        // Each include gets its own bit: local id 0 sets 0x1 and id 1 sets 0x2. Any other id, or a
        // fieldId other than BR._all, returns false without changing the flags.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the layout's toolbar title
    if ((dirtyFlags & 0x4L) != 0) {
      // Only a full rebind sets the title. Include changes alone (0x1 or 0x2) skip it and go
      // straight to running the includes' bindings.
      this.mainToolbar.setTitle(getRoot().getResources().getString(R.string.pbp_profile));
    }
    ViewDataBinding.executeBindingsOn(this.appToolbar);
    ViewDataBinding.executeBindingsOn(this.mainToolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
