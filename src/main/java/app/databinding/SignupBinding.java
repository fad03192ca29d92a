/*
 * Binds the sign-up layout. It includes a toolbar layout and a tab container layout and maps a
 * progress bar and a ViewPager2 by id. The constructor registers both included bindings as
 * children, so invalidateAll, hasPendingBindings and executeBindings each pass through to them.
 * Bit 0x1 marks a toolbar change, 0x2 a tab container change and 0x4 a full invalidate. Only 0x4
 * causes work in this class: setting the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrario.md.R;

public class SignupBinding extends ViewPagerBinding2 {
  private static final ViewDataBinding.IncludedLayouts includeBindings;

  private static final SparseIntArray viewIdMap;
  static {
    includeBindings = new ViewDataBinding.IncludedLayouts(5);
    // The includes hang off slot 0, the root. layout_toolbar fills slot 1 and
    // layout_tab_container_signup fills slot 2, which leaves slots 3 and 4 for the id-mapped
    // views, five slots in all.
    includeBindings.setIncludes(
      0 , new String[] {"layout_toolbar", "layout_tab_container_signup"}
      ,new int[] {1, 2}
      ,new int[] {R.layout.layout_toolbar
        , R.layout.layout_tab_container_signup});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.signUpProgressBar, 3);
    viewIdMap.put(R.id.signupViewPager, 4);
  }

  private long _dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public SignupBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIdMap));
  }

  private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two included bindings reported through onFieldChange.
    super(bindingComponent, root, 2
      , (ToolbarBinding4) bindings[1]
      , (ProgressBar) bindings[3]
      , (TabLayoutBinding3) bindings[2]
      , (ViewPager2) bindings[4]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(uploadLayout);
    setContainedBinding(pagerItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (_dirtyFlags != 0) {
            return true;
        }
    }
    // Checking each child means a pending change inside an included layout keeps this binding
    // reporting pending work even when its own flags are zero.
    if (uploadLayout.hasPendingBindings()) {
        return true;
    }
    if (pagerItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  
  // Local field 0 is the included toolbar, 1 the included tab container.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarChanged((ToolbarBinding4) object, fieldId);
        case 1 :
            return onTabContainerChanged((TabLayoutBinding3) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBinding4 Toolbar, int fieldId) {
    // Only field id 0 from the child marks this binding dirty; any other id returns false and is
    // ignored.
    if (fieldId == 0) {
        synchronized(this) {
                _dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onTabContainerChanged(TabLayoutBinding3 TabContainer, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                _dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        _dirtyFlags = 0x4L;
    }
    // The children are invalidated before requestRebind, so the pass that follows finds them dirty
    // as well.
    uploadLayout.invalidateAll();
    pagerItem.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = _dirtyFlags;
        _dirtyFlags = 0;
    }
      if ((dirtyFlags & 0x4L) != 0) {

                    // The title is read from resources on each full rebind; passes with only bit
                    // 0x1 or 0x2 set skip it.
                    uploadLayout.setTitle(getRoot().getResources().getString(R.string.toolbar_title_signup_activity));
      }
    // These run on every pass, so a child with pending changes is updated even when this binding's
    // own flags are zero.
    ViewDataBinding.executeBindingsOn(uploadLayout);
    ViewDataBinding.executeBindingsOn(pagerItem);
  }

  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
