/*
 * Binds a vehicle search form to VehicleSearchFormBinding: a RelativeLayout root with a scroll
 * view, a drop-down, a text input, an info view and action buttons. mapBindings fills 14 slots:
 * the root in 0, the input text and info view, which are not in viewsById, in 1 and 2, and the ids
 * of viewsById in 3 to 13. With no variables, the only work is a pass after invalidateAll sets
 * dirtyFlags to 1. That pass applies fixed attributes to the input text and sets the info view's
 * text from a string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.validation.ViewBindingAdapters;
import app.util.CustomViewExtensionsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class TransponderFormBinding2 extends VehicleSearchFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Indices start at 3 because slots 1 and 2 are filled from the tags on the input text and info
     * view, not from ids.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.scrollView, 3);
        viewsById.put(R.id.detailsContainer, 4);
        viewsById.put(R.id.title, 5);
        viewsById.put(R.id.mdIdentificationType, 6);
        viewsById.put(R.id.idInputLayout, 7);
        viewsById.put(R.id.text016, 8);
        viewsById.put(R.id.tilIdentificationTypeID, 9);
        viewsById.put(R.id.imgTransponderNumber, 10);
        viewsById.put(R.id.actionButtons, 11);
        viewsById.put(R.id.btnPrevious, 12);
        viewsById.put(R.id.btnContinue, 13);
    }
    // views
    private final RelativeLayout rootLayout;

    // variables
    private long dirtyFlags = -1;

    public TransponderFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsById));
    }

    private TransponderFormBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11] // actionButtons
                , (Button) bindings[13] // btnContinue
                , (Button) bindings[12] // btnPrevious
                , (ConstraintLayout) bindings[4] // detailsContainer
                , (TextInputEditText) bindings[1] // input text
                , (LinearLayoutCompat) bindings[7] // idInputLayout
                , (ImageView) bindings[10] // imgTransponderNumber
                , (InfoView) bindings[2] // info view
                , (MaterialDropDown) bindings[6] // mdIdentificationType
                , (ScrollView) bindings[3] // scrollView
                , (AppCompatTextView) bindings[8] // text016
                , (TextInputLayout) bindings[9] // tilIdentificationTypeID
                , (TextView) bindings[5] // title
        );
        // Both views were found by their binding tags, so those tags are cleared here, as the
        // root's is below.
        this.inputText.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are set outside it. A
        // request that arrives during the pass sets the field again and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // After construction only invalidateAll sets bit 1. These three calls therefore run on the
        // first pass and again only after another invalidateAll.
        if ((dirtyFlags & 1L) != 0) {
            ViewBindingAdapters.bindBooleanAttribute(this.inputText, true, null, true);
            ViewBindingAdapters.bindIntAttribute(this.inputText, 1, null, false);
            CustomViewExtensionsKt.setInfoText(this.infoView, this.infoView.getResources().getString(R.string.transponder_info));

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
