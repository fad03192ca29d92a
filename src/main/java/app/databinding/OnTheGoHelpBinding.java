/*
 * Binds the help screen layout to TollsLayoutBindingBase: a RelativeLayout root with a toolbar,
 * text views, buttons, a card and a dial button. mapBindings fills a 14-slot array from the 13 ids
 * in viewsById plus the root in slot 0. The private constructor passes the 13 views to the parent
 * in its parameter order and keeps the root. There are no variables or observed fields, so
 * dirtyFlags only tracks whether a pass is pending: invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrario.md.R;

public class OnTheGoHelpBinding extends TollsLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.toolbarDefault, 1);
        viewsById.put(R.id.tvOnTheGo, 2);
        viewsById.put(R.id.tvOnTheGoContent, 3);
        viewsById.put(R.id.btnOnTheGo, 4);
        viewsById.put(R.id.btnHelp, 5);
        viewsById.put(R.id.tv_website_links_more_options, 6);
        viewsById.put(R.id.btnPayTolls, 7);
        viewsById.put(R.id.tvNeedHelp, 8);
        viewsById.put(R.id.tvContactNo, 9);
        viewsById.put(R.id.tvImpaired, 10);
        viewsById.put(R.id.cardView, 11);
        viewsById.put(R.id.tvAutoDial, 12);
        viewsById.put(R.id.fabDial, 13);
    }
    // views
    private final RelativeLayout rootLayout;

    // variables
    private long dirtyFlags = -1;

    public OnTheGoHelpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsById));
    }

    private OnTheGoHelpBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The order follows the parent's parameters, not slot numbers: btnHelp is slot 5 but comes
        // first. btnHelp and btnOnTheGo are cast to TextView, so the views those ids name in the
        // layout must be TextViews or subclasses.
        super(bindingComponent, root, 0

                , (TextView) bindings[5] // btnHelp
                , (TextView) bindings[4] // btnOnTheGo
                , (MaterialButton) bindings[7] // btnPayTolls
                , (CardView) bindings[11] // cardView
                , (FloatingActionButton) bindings[13] // fabDial

                , (MaterialToolbar) bindings[1] // toolbarDefault
                , (TextView) bindings[12] // tvAutoDial
                , (TextView) bindings[9] // tvContactNo
                , (TextView) bindings[10] // tvImpaired
                , (TextView) bindings[8] // tvNeedHelp
                , (TextView) bindings[2] // tvOnTheGo
                , (TextView) bindings[3] // tvOnTheGoContent
                , (TextView) bindings[6] // tv_website_links_more_options
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has used it to place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, as the local field count of 0 passed to
        // the parent shows.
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
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
