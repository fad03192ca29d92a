/*
 * Concrete data binding for a validation-steps screen made of an included light back-navigation
 * toolbar, a tab layout, a progress bar and a ViewPager2. The constructor maps five slots, passes
 * them to ViewPagerBinding, registers the toolbar binding as contained local field 0 and requests
 * a full rebind. A full rebind sets the toolbar title from title_validation_steps. Every
 * executeBindings pass also executes the toolbar binding, and hasPendingBindings and invalidateAll
 * reach into it too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorrario.md.R;

public class ValidationStepsBinding extends ViewPagerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public ValidationStepsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ValidationStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ToolbarBinding2) bindings[1]
        , (ProgressBar) bindings[3]
        , (SmartTabLayout) bindings[2]
        , (ViewPager2) bindings[4]
        );
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Must follow the super call, which assigns toolbarBinding. This links the child so that its
    // changes arrive at onFieldChange as local field 0.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar_back_navigation_light"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar_back_navigation_light});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.validationStepsTabLayout, 2);
    sViewsWithIds.put(R.id.validationProgressBar, 3);
    sViewsWithIds.put(R.id.validationStepsViewPager, 4);
  }

  /**
   * A change from the toolbar with fieldId 0 sets bit 0 and is reported as handled. Any other id
   * returns false and leaves the flags alone.
   */
  private boolean onChangeValidationSteps(ToolbarBinding2 ValidationSteps, int localFieldId) {
    switch (localFieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeValidationSteps((ToolbarBinding2) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueS1TitleValidationStepsString = null;
    if ((dirtyFlags & 0x2L) != 0) {
      stringValueS1TitleValidationStepsString = getRoot().getResources().getString(R.string.title_validation_steps);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.toolbarBinding.setTitle(stringValueS1TitleValidationStepsString);
    }
    ViewDataBinding.executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because a full rebind covers whatever bit 0 recorded. The toolbar
      // is invalidated as well so its own bindings rerun.
      mDirtyFlags = 0x2L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
