/*
 * Maps the transponder step's twelve views into slots and passes them to ConfirmationBinding. No
 * variables are bound, so each pass only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrario.md.R;

/**
 * Binds fragment_signup_transponders: the texts, the content list, the scroll and the three buttons of the transponder step.
 */
public class AddTransponderBinding extends ConfirmationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root RelativeLayout; these eleven ids take slots 1 to 11, which is why
    // mapBindings is told 12.
    sViewsWithIds.put(R.id.topLayout, 1);
    sViewsWithIds.put(R.id.firstButton, 2);
    sViewsWithIds.put(R.id.secondButton, 3);
    sViewsWithIds.put(R.id.thirdButton, 4);
    sViewsWithIds.put(R.id.bottomLayout, 5);
    sViewsWithIds.put(R.id.contentGroup, 6);
    sViewsWithIds.put(R.id.titleText, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.contentLayout, 9);
    sViewsWithIds.put(R.id.textOne, 10);
    sViewsWithIds.put(R.id.textTwo, 11);
  }

  /**
   * Kept only so the root's mapping tag can be cleared after mapping.
   */
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AddTransponderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AddTransponderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in ConfirmationBinding's constructor order, which here runs with the slot order
    // from 1 to 11; a slot change must be mirrored in these casts.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (LinearLayout) bindings[5]
        , (Group) bindings[6]
        , (TextView) bindings[7]
        , (ScrollView) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the one flag and requests a pass, which has nothing to write but clears the flag.
   */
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
    return false;
  }

  /**
   * Nothing in this layout is bound to data, so a pass only clears the flag that
   * hasPendingBindings reads.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The layout declares no variables, so every id is reported as unhandled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
