/*
 * Binds a CardView row with a guideline and two text views to RowTollNoticeStatementsBinding.
 * mapBindings fills four slots: the card in slot 0 and the ids of viewsById in slots 1 to 3. The
 * constructor passes slots 1 to 3 to the parent in that same order. With no variables or observed
 * fields, dirtyFlags is the only state: invalidateAll sets it to 1, and executeBindings sets it
 * back to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dorrario.md.R;

public class TollNoticeBinding2 extends RowTollNoticeStatementsBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.guideline, 1);
        viewsById.put(R.id.tvTollNotice, 2);
        viewsById.put(R.id.tvViewPdf, 3);
    }

    // views
    private final CardView rootCard;

    // variables
    private long dirtyFlags = -1;

    public TollNoticeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsById));
    }

    private TollNoticeBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0

                ,
                (Guideline) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The card is slot 0 because it is the layout root; the parent takes the other three
        // slots.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
