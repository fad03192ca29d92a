/*
 * Two-way binds the amount EditText of a pay-now form to the view model's amount LiveData, and
 * maps twenty-two views into the superclass fields. Setting the view model, or a change of the
 * observed LiveData, sets a dirty bit and requests a rebind. executeBindings then re-reads the
 * LiveData, re-registers it in observer slot 0 and writes its text into the field. In the other
 * direction, amountListener, attached on the first full pass, copies each edit back into the same
 * LiveData, so the field and the view model share one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.ui.paynow.PayNowViewModel;
import com.dorrario.md.utils.customview.BottomActionsView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.validation.ViewBindingAdapters;

public class PayNowBinding2 extends PayNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 (the root, the inner layout and the amount field) are not listed, so
        // mapBindings fills them from the views' binding tags.
        sViewsWithIds.put(com.dorrario.md.R.id.headerDivider, 3);
        sViewsWithIds.put(com.dorrario.md.R.id.listDivider, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.tvSelectLabel, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.tvItemLabel, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPayNowAmount, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.tvCurrentDueLabel, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPayingLabel, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.amountSelectedBarrier, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.tvCurrentDueValue, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPayingValue, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.parentGuidelineItem, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.parentGuidelineAmount, 14);
        sViewsWithIds.put(com.dorrario.md.R.id.cbSelect, 15);
        sViewsWithIds.put(com.dorrario.md.R.id.tvReplenishmentLabel, 16);
        sViewsWithIds.put(com.dorrario.md.R.id.containerTotal, 17);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTotalPrefix, 18);
        sViewsWithIds.put(com.dorrario.md.R.id.rvAmountItems, 19);
        sViewsWithIds.put(com.dorrario.md.R.id.btnLayout, 20);
        sViewsWithIds.put(com.dorrario.md.R.id.bottomActions, 21);
    }

    /**
     * Reads the field's current text and stores it in the view model's amount LiveData. If the
     * view model or its LiveData is null, the edit is dropped and nothing is stored.
     */
    private InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(amountInput);
            PayNowViewModel viewModel = PayNowBinding2.this.viewModel;
            boolean vmApplied = viewModel != null ? true : false;
            if (vmApplied) {
                MutableLiveData<String> amountTextValue = viewModel.getAmountText();
                boolean LDApplied = amountTextValue != null ? true : false;
                if (LDApplied) {
                    amountTextValue.setValue(textValue);
                }
            }
        }
    };

    /**
     * Bits: 0x1 means the amount LiveData changed, 0x2 a new view model, and 0x4 a full
     * invalidation. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ConstraintLayout innerLayout;

    public PayNowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PayNowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Barrier) bindings[10]
                , (BottomActionsView) bindings[21]
                , (LinearLayout) bindings[20]
                , (CheckBox) bindings[15]
                , (LinearLayout) bindings[17]
                , (EditText) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (Guideline) bindings[14]
                , (Guideline) bindings[13]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
        );
        this.amountInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable PayNowViewModel ViewModel) {
        // The view model is stored before the flag is set, so the rebind that follows reads the
        // new instance.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDueLabelLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (field id 0) on the LiveData in slot 0 marks bit 0x1. Other ids
     * return false, so no rebind is requested.
     */
    private boolean onChangeDueLabelLiveData(MutableLiveData<String> DueLabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while
            // bindings run sets a fresh bit and causes another pass instead of being lost.
            dirFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        PayNowViewModel viewModel = this.viewModel;
        String DueLabelLiveDataString = null;
        LiveData<String> DueLabelLiveData = null;

        // Mask 0x7 covers all three bits, so any change re-reads the LiveData. For example,
        // setViewModel sets 0x2, and 0x2 & 0x7 is non-zero, so the new model's LiveData is
        // registered and its value shown. With a null view model the registration is dropped and
        // the field is given null text.
        if ((dirFlags & 0x7L) != 0) {
            DueLabelLiveData = viewModel != null ? viewModel.getAmountText() : null;
            // Observing the LiveData in slot 0 routes its updates to onFieldChange. LiveData is
            // observed only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, DueLabelLiveData);
            DueLabelLiveDataString = DueLabelLiveData != null ? DueLabelLiveData.getValue() : null;
        }

        if ((dirFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, DueLabelLiveDataString);
        }
        // Bit 0x4 is set only by invalidateAll, so the visible state and the text watcher are
        // attached once per full invalidation, not on every value change.
        if ((dirFlags & 0x4L) != 0) {
            EditText editText = this.amountInput;
            ViewBindingAdapters.setVisibleState(editText, true, null, true);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller the variable was not applied.
        if (com.dorrario.md.BR.viewModel == variableId) {
            setViewModel((PayNowViewModel) variable);
            return true;
        }
        return false;
    }
}
