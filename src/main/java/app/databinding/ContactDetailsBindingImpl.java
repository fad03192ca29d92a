/*
 * Binds a ConstraintLayout root that holds five guidelines, five images, four nested layouts, four
 * lists and ten texts, and passes the 28 child views to the base in slot order. The root is kept
 * privately as mboundView0. Nothing is bound to a variable, so onFieldChange and setVariable
 * refuse every id and a rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrario.md.R;

/**
 * Binds alternate_row_profile_contact_item: the sections of a contact with their labels, icons and lists.
 */
public class ContactDetailsBindingImpl extends PlateSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 through 28, grouped by kind: guidelines 1–5, images 6–10, layouts 11–14,
    // lists 15–18 and texts 19–28.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineFirst, 1);
    sViewsWithIds.put(R.id.guidelineSecond, 2);
    sViewsWithIds.put(R.id.guidelineThird, 3);
    sViewsWithIds.put(R.id.guidelineFourth, 4);
    sViewsWithIds.put(R.id.guidelineFifth, 5);
    sViewsWithIds.put(R.id.imageFirst, 6);
    sViewsWithIds.put(R.id.imageSecond, 7);
    sViewsWithIds.put(R.id.imageThird, 8);
    sViewsWithIds.put(R.id.imageFourth, 9);
    sViewsWithIds.put(R.id.imageFifth, 10);
    sViewsWithIds.put(R.id.layoutFirst, 11);
    sViewsWithIds.put(R.id.layoutSecond, 12);
    sViewsWithIds.put(R.id.layoutThird, 13);
    sViewsWithIds.put(R.id.layoutFourth, 14);
    sViewsWithIds.put(R.id.recyclerFirst, 15);
    sViewsWithIds.put(R.id.recyclerSecond, 16);
    sViewsWithIds.put(R.id.recyclerThird, 17);
    sViewsWithIds.put(R.id.recyclerFourth, 18);
    sViewsWithIds.put(R.id.textFirst, 19);
    sViewsWithIds.put(R.id.textSecond, 20);
    sViewsWithIds.put(R.id.textThird, 21);
    sViewsWithIds.put(R.id.textFourth, 22);
    sViewsWithIds.put(R.id.textFifth, 23);
    sViewsWithIds.put(R.id.textSixth, 24);
    sViewsWithIds.put(R.id.textSeventh, 25);
    sViewsWithIds.put(R.id.textEighth, 26);
    sViewsWithIds.put(R.id.textNinth, 27);
    sViewsWithIds.put(R.id.textTenth, 28);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 29 slots: slot 0 for the root, found by its tag, plus the 28 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot its id was given above. Adding a view needs a new id entry, a
    // larger slot count and a matching argument here; otherwise the casts shift onto the wrong
    // views.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[14]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[16]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag the root was found by during mapBindings.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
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
    // No observable fields are registered (count 0), so there is no change to accept.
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
    // Reports every variable id as unknown.
    return false;
  }
}
