/*
 * Exposes a card row with two guidelines, a spinner and two text views through the superclass
 * fields, with no bound values. Six views are mapped: the root card at index 0 is found by tag and
 * the rest by id. The constructor clears the card's tag and calls invalidateAll, and
 * executeBindings merely resets the flags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TollNoticeBinding extends CardSpinnerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The -1 is overwritten by invalidateAll's 1 during construction.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineThirty, 1);
        sViewsWithIds.put(R.id.guidelineSeventy, 2);
        sViewsWithIds.put(R.id.spinnerActionNoticeToll, 3);
        sViewsWithIds.put(R.id.tvNoticeTollDueDate, 4);
        sViewsWithIds.put(R.id.tvAmountNotice, 5);
    }

    public TollNoticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TollNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so index 2 precedes 1 and index 5
        // precedes 4; reordering them to match the id map would attach each guideline and text
        // view to the other's field.
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (Guideline) bindings[2],
                (Guideline) bindings[1],
                (Spinner) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
