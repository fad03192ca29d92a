/*
 * Binds one contact-history row by mapping 21 slots onto ContactHistoryItemBinding: the root
 * ConstraintLayout at slot 0 and twenty views by id. Nothing is included, observed or bound by
 * expression. The dirty flag therefore only tracks whether the first rebind is pending, and
 * executeBindings clears it without touching any view. The row's texts are not set by this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrario.md.R;

/**
 * Binds row_contact_history_item: a contact case with its labels, values and details.
 */
public class RowContactHistoryItemBinding extends ContactHistoryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts exist, so mapBindings gets null here and only the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.guideLine, 2);
    sViewsWithIds.put(R.id.ivLogo, 3);
    sViewsWithIds.put(R.id.layoutDetail, 4);
    sViewsWithIds.put(R.id.textDateStamp, 5);
    sViewsWithIds.put(R.id.textDescription, 6);
    sViewsWithIds.put(R.id.textDescription2, 7);
    sViewsWithIds.put(R.id.textLabel, 8);
    sViewsWithIds.put(R.id.textName, 9);
    sViewsWithIds.put(R.id.textName2, 10);
    sViewsWithIds.put(R.id.textNumber, 11);
    sViewsWithIds.put(R.id.textNumber2, 12);
    sViewsWithIds.put(R.id.textPlaceholder2, 13);
    sViewsWithIds.put(R.id.textStatus, 14);
    sViewsWithIds.put(R.id.textStatus2, 15);
    sViewsWithIds.put(R.id.textTransactionId, 16);
    sViewsWithIds.put(R.id.textTransactionId2, 17);
    sViewsWithIds.put(R.id.textValue, 18);
    sViewsWithIds.put(R.id.textValue2, 19);
    sViewsWithIds.put(R.id.textable, 20);
  }

  private long mDirtyFlags = -1L;

  public RowContactHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    // 21 is one past the highest slot, 20, so every index read in the private constructor is in
    // range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private RowContactHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the root fourth, after the divider, guideline and logo, so the argument
    // order does not follow slot order.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        );
    // Clears the root's layout tag after mapping, before setRootTag attaches this binding to the
    // root.
    this.layoutContactHistory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because there is nothing else to track; the initial -1 also reads as
      // pending.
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
