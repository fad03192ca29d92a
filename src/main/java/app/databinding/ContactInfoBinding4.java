/*
 * Binds a contact information layout whose views carry no data expressions. The constructor maps a
 * 13-slot array, hands the five sections, the lists, a label and a button to
 * ProfileSettingsBinding, clears the tags of the sections and the root, and marks a first pass
 * pending. Each pass in executeBindings only clears mDirtyFlags, so no pass changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class ContactInfoBinding4 extends ProfileSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ContactInfoBinding4(DataBindingComponent bindingComponent, View root) {
    // The 13 covers slots 0 through 12; slots 6 to 12 come from the id table, and the rest come
    // from layout tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ContactInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (MaterialButton) bindings[9]
        );
    this.sectionOne.setTag(null);
    this.sectionTwo.setTag(null);
    this.sectionThree.setTag(null);
    this.sectionFour.setTag(null);
    this.sectionFive.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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

  @Override
  protected void executeBindings() {
    // No bit is tested: the pass changes no view and only clears the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id must map to the slot cast to the matching type in the private constructor, e.g.
    // R.id.rvEmail to slot 6, a RecyclerView.
    sViewsWithIds.put(R.id.rvEmail, 6);
    sViewsWithIds.put(R.id.rvPhone, 7);
    sViewsWithIds.put(R.id.tvAlternateLabel, 8);
    sViewsWithIds.put(R.id.tvEditAlternate, 9);
    sViewsWithIds.put(R.id.rvContact, 10);
    sViewsWithIds.put(R.id.rvAddress, 11);
    sViewsWithIds.put(R.id.rvAlternate, 12);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variable this binding accepts, so every id returns false.
    return false;
  }
}
