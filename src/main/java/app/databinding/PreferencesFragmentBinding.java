/*
 * Binds the preferences screen. The public constructor has mapBindings gather thirteen slots,
 * twelve of them located by id through viewIdMap. The private constructor casts them into the
 * superclass fields in the superclass's parameter order. After construction, invalidateAll leaves
 * the single bit 0x2 set and schedules executeBindings, which only clears the bits. The view model
 * given to setViewModel or setVariable is stored but not read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.UserCorrespondenceData;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class PreferencesFragmentBinding extends PaymentFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Slot numbers must match the indices used in the constructor's casts. A wrong pairing
        // throws ClassCastException when the types differ, or silently wires the wrong view when
        // slots share a type, as the three MaterialDropDown slots 4, 11 and 12 do.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relCorrospondence, 1);
        viewIdMap.put(R.id.preferenceHeader, 2);
        viewIdMap.put(R.id.tvEdit, 3);
        viewIdMap.put(R.id.mdLanguage, 4);
        viewIdMap.put(R.id.preferredDeliveryHeader, 5);
        viewIdMap.put(R.id.preferredDeliveryText, 6);
        viewIdMap.put(R.id.containerPreferredDeliveryMethod, 7);
        viewIdMap.put(R.id.cardOptionalEmailCorrespondence, 8);
        viewIdMap.put(R.id.tvEditOptional, 9);
        viewIdMap.put(R.id.containerOptionalEmailCorrespondence, 10);
        viewIdMap.put(R.id.mdStatementDelivery, 11);
        viewIdMap.put(R.id.mdStatementCycle, 12);
    }

    public PreferencesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private PreferencesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 8, the optional email
        // card, comes first and slot 0 comes eleventh.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (MaterialDropDown) bindings[4]
            , (MaterialDropDown) bindings[12]
            , (MaterialDropDown) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[9]
            );
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x2 set and nothing else in this class sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public void setViewModel(UserCorrespondenceData viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.dorrario.md.BR.viewModel == variableId) {
            setViewModel((UserCorrespondenceData) variable);
            return true;
        }
        return false;
    }
}
