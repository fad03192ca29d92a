/*
 * Binds a transponders bottom sheet. It holds a scroll view, an add button, an on-the-go container
 * and label, a bottom action bar, and an included grouped-transponders layout inside an inner
 * LinearLayout. The included layout is held as a CardLinearBinding child, and invalidateAll and
 * hasPendingBindings pass through to it. A whole-object change the child reports sets a local
 * flag. executeBindings clears the local flags and then runs the child's pending bindings, so both
 * update in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TranspondersBinding extends BottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    private long dirtyFlags = -1L;

    static {
        // The array has nine slots: 0 is the root, 1 the inner layout, 2 the include, and 3 to 8
        // the id-mapped views. The include is declared on slot 1, the inner layout that contains
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1
                , new String[]{"layout_transponders_grouped"}
                , new int[]{2}
                , new int[]{R.layout.layout_transponders_grouped});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.btnAddOnTheGoTransponder, 4);
        sViewsWithIds.put(R.id.tvLabelAddedOtgTransponders, 5);
        sViewsWithIds.put(R.id.containerOtgTransponder, 6);
        sViewsWithIds.put(R.id.btnLayout, 7);
        sViewsWithIds.put(R.id.bottomActions, 8);
    }

    public TranspondersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TranspondersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed field slot is declared, slot 0, which onFieldChange treats as the
        // grouped-transponder child.
        super(bindingComponent, root, 1
                , (com.dorrario.md.utils.customview.BottomActionsView) bindings[8]
                , (Button) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayoutCompat) bindings[6]
                , (ScrollView) bindings[3]
                , (CardLinearBinding) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Linking the child to this binding makes a rebind the child requests get scheduled
        // through this binding.
        setContainedBinding(this.transponderGrouped);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and 0x1 a change reported by the child. The child is
            // invalidated too, so the next pass rebinds it fully.
            dirtyFlags = 0x2L;
        }
        transponderGrouped.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (transponderGrouped.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTransponderGrouped((CardLinearBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransponderGrouped(CardLinearBinding transponderGrouped, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(transponderGrouped);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
