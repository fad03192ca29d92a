/*
 * Binds a list screen: a RelativeLayout root with a cancel image, a title text, a RecyclerView and
 * a cancel button, exposed through the fields of ListHeaderBinding. mapBindings fills five slots
 * from the id map in the static block. The constructor passes slots 1 to 4 to the superclass,
 * keeps slot 0, and calls invalidateAll to schedule executeBindings. No variable or observable
 * field is bound, so setVariable rejects every id and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;

public class DiscountHistoryBinding extends ListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = -1L;

    public DiscountHistoryBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private DiscountHistoryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Parameter order differs from slot order: the button in slot 4 comes first and the title
        // text in slot 2 comes last.
        super(component, view, 0
                , (Button) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.rvDiscountPlanHistory, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }

    /**
     * Returning false tells the caller that this layout declares no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
