/*
 * Binds the transactions screen: a root holding an included back-navigation toolbar plus filter
 * drop-downs, export controls, a list, a load-more button and text views. The private constructor
 * casts the eighteen mapped slots into the superclass, registers the toolbar as a contained
 * binding and calls invalidateAll. Three dirty bits, guarded by the instance lock, track changes:
 * 0x1 the toolbar binding, 0x2 enabledFlag, 0x4 a full invalidate. executeBindings sets the
 * toolbar title on 0x4 and sets labelOne's visibility from the inverse of enabledFlag on 0x2 or
 * 0x4. It always lets the toolbar run its own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;
import app.util.ViewVisibility;

public class TransactionsFragmentBinding extends PlanListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar include sits inside slot 0, the root, and fills slot 2. Slot 1 is in neither
        // table, so mapBindings locates it by its binding tag.
        includedLayouts.setIncludes(0,
        new String[] {"layout_toolbar_back_navigation"},
        new int[] {2}, new int[] {R.layout.layout_toolbar_back_navigation});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainlayout_transactions, 3);
        viewIdMap.put(R.id.mdContentFilter, 4);
        viewIdMap.put(R.id.mdLicPlateNum, 5);
        viewIdMap.put(R.id.mdTransponderNum, 6);
        viewIdMap.put(R.id.mdStartDate, 7);
        viewIdMap.put(R.id.mdEndDate, 8);
        viewIdMap.put(R.id.exportAs, 9);
        viewIdMap.put(R.id.exportAsPdfButtonFrameLayout, 10);
        viewIdMap.put(R.id.btnExportAsPdf, 11);
        viewIdMap.put(R.id.exportAsPdfText, 12);
        viewIdMap.put(R.id.tvNoTransactions, 13);
        viewIdMap.put(R.id.nestedScrollView, 14);
        viewIdMap.put(R.id.rvTransaction, 15);
        viewIdMap.put(R.id.btnLoadmoreLayout, 16);
        viewIdMap.put(R.id.loadmore_button, 17);
    }

    public TransactionsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }
    private TransactionsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observed slot, id 0, which onFieldChange routes to the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (LinearLayout) bindings[16]
            , (Button) bindings[9]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[12]
            , (Button) bindings[17]
            , (LinearLayout) bindings[3]
            , (MaterialDropDown) bindings[4]
            , (MaterialDropDown) bindings[8]
            , (MaterialDropDown) bindings[5]
            , (MaterialDropDown) bindings[7]
            , (MaterialDropDown) bindings[6]
            , (FrameLayout) bindings[14]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[15]
            , (ToolbarBinding) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(toolbarInclude);
        this.labelOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setEnabledFlag(java.lang.Boolean enabledFlag) {
        this.mEnabledFlag = enabledFlag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for property id 5 before scheduling the rebind; the view
        // itself changes only when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabledFlagNot = false;
        java.lang.Boolean enabledFlag = mEnabledFlag;
        // Mask 0x6 makes visibility recompute either when enabledFlag was set or on a full
        // invalidate.
        long enabledFlagDirty = dirtyFlags & 0x6L;
        if (enabledFlagDirty != 0) {
            // safeUnbox turns a null Boolean into false, so the inverse is true: a flag of TRUE
            // gives false, while FALSE or null gives true.
            enabledFlagNot = safeUnbox(!safeUnbox(enabledFlag));
        }
        // On the first pass after construction the bits are 0x4: the title is set, 0x4 & 0x6 is
        // non-zero and mEnabledFlag is still null, so labelOne is passed true.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.title_transactions));
        }
        if (enabledFlagDirty != 0) {
            ViewVisibility.setVisible(this.labelOne, enabledFlagNot);
        }
        executeBindingsOn(toolbarInclude);
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.dorrario.md.BR.enabledFlag == variableId) {
            // A non-Boolean value throws ClassCastException here; null passes the cast and is
            // later unboxed as false.
            setEnabledFlag((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }
}
