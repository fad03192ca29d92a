/*
 * Binds a contact form layout of twenty-one views into its superclass and applies validation to
 * its input field once per full invalidation. mapBindings finds twenty views by id and the input
 * field at slot 1 by its tag. The private constructor casts all of them and passes them up, clears
 * the tags it used, and calls invalidateAll. executeBindings takes and clears the dirty flag under
 * the lock, and calls ViewBindingAdapters.bindValidation only when bit 0 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;

import app.validation.ViewBindingAdapters;

public class ContactUsBindingImpl extends PaymentDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rootContainer takes slot 2 because slot 1, the input field, has no id entry here and is
        // located by its binding tag.
        sViewsWithIds.put(R.id.rootContainer, 2);
        sViewsWithIds.put(R.id.btnSend, 3);
        sViewsWithIds.put(R.id.addButton, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.tvUploadMedia, 6);
        sViewsWithIds.put(R.id.tvFileFormats, 7);
        sViewsWithIds.put(R.id.tvFile, 8);
        sViewsWithIds.put(R.id.tvNeedAssistance, 9);
        sViewsWithIds.put(R.id.tvAssistanceInfo, 10);
        sViewsWithIds.put(R.id.tvLocationLink, 11);
        sViewsWithIds.put(R.id.tvVisitWebsite, 12);
        sViewsWithIds.put(R.id.btnVisitWebsite, 13);
        sViewsWithIds.put(R.id.tilComment, 14);
        sViewsWithIds.put(R.id.mdCountry, 15);
        sViewsWithIds.put(R.id.tvNeedHelp, 16);
        sViewsWithIds.put(R.id.tvPhoneNumber, 17);
        sViewsWithIds.put(R.id.tvTtyhearingText, 18);
        sViewsWithIds.put(R.id.viewBottom, 19);
        sViewsWithIds.put(R.id.tvAutoDial, 20);
        sViewsWithIds.put(R.id.fabDial, 21);
    }

    // views
    private final RelativeLayout rootLayout5;

    private long dirtyFlags = -1L;

    public ContactUsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 22 slots: the root at 0, the input field at 1 and the ids at 2 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ContactUsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Views are passed in the superclass constructor's order; slot 1, the input field, is the
        // fourth argument.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[13]
            , (TextInputEditText) bindings[1]
            , (FloatingActionButton) bindings[21]
            , (ImageView) bindings[5]
            , (MaterialDropDown) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (TextInputLayout) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (View) bindings[19]
        );
        // inputField receives slot 1; its binding tag is cleared now that it has been mapped.
        this.inputField.setTag(null);
        // rootLayout5 keeps the root from slot 0 so that its tag can be cleared as well.
        this.rootLayout5 = (RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough, since 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock as the writes, so a flag set by invalidateAll on
            // another thread is seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // The field count is 0, so no change report can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock; an invalidation that arrives after the clear
        // sets the flag again and schedules a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0, so validation is attached on the first pass and again
        // after each invalidation.
        if ((dirtyFlags & 0x1) != 0) {
            // All arguments besides the view are fixed literals; nothing in this binding varies
            // them between passes.
            ViewBindingAdapters.bindValidation(this.inputField, true, null, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id.
        return false;
    }
}
