/*
 * Binds the profile details layout: a RelativeLayout root with a scrolling list of user detail and
 * correspondence components, a LinearLayout holding an included action-button layout, and bottom
 * actions. mapBindings fills eleven slots. The constructor passes ten of them to the superclass,
 * registers the included binding held in contactInfo as a child and schedules the first bind. Bit
 * 0x1 of the dirty flags records a change reported by the included panel and 0x2 a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings each also act on
 * contactInfo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.UserCorrespondenceComponentDelivery;
import com.dorrario.md.ui.components.UserCorrespondenceComponentPreference;
import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponentAlternate;
import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponentPersonal;
import com.dorrario.md.utils.customview.BottomActionsView;

public class ProfileDetailsBinding2 extends UserCorrespondenceBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eleven slots: 0 is the root, 1 the button container, 2 the included button panel placed
        // inside slot 1, and 3 to 10 the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"layout_profile_action_buttons"},
                new int[]{2}, new int[]{R.layout.layout_profile_action_buttons});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linearScroll, 3);
        VIEW_IDS.put(R.id.scrollView, 4);
        VIEW_IDS.put(R.id.componentUserDetailInfoPersonal, 5);
        VIEW_IDS.put(R.id.componentUserDetailInfoAlternate, 6);
        VIEW_IDS.put(R.id.componentCorrespondencePrefernce, 7);
        VIEW_IDS.put(R.id.componentCorrespondenceDelivery, 8);
        VIEW_IDS.put(R.id.btnLayout, 9);
        VIEW_IDS.put(R.id.bottomActions, 10);
    }

    private final RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 come from the include table rather than the id table; every other view
        // slot after the root comes from an id.
        super(bindingComponent, root, 1, (BottomActionsView) bindings[10], (LinearLayout) bindings[9],
                (UserCorrespondenceComponentDelivery) bindings[8], (UserCorrespondenceComponentPreference) bindings[7],
                (ViewUserDetailInfoComponentAlternate) bindings[6], (ViewUserDetailInfoComponentPersonal) bindings[5],
                (ButtonPanelBinding2) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[3],
                (NestedScrollView) bindings[4]);
        // Making this binding the child's container routes the child's rebind requests here, where
        // executeBindings applies them.
        setContainedBinding(contactInfo);
        // Clears this container's tag, as is done for the root below, since the view is held once
        // mapping is done.
        actionButtonsContainer.setTag(null);
        var view0 = (RelativeLayout) bindings[0];
        mboundView0 = view0;
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits one bit above the single field bit 0x1, so a full invalidation is kept
            // apart from a change reported by the panel.
            mDirtyFlags = 0x2L;
        }
        contactInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the contained binding still has changes to apply,
        // even when its own flags are zero.
        if (contactInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtons((ButtonPanelBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeActionButtons(ButtonPanelBinding2 ActionButtons, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the contained binding's pending work in this pass, because its rebind requests are
        // routed to this binding.
        executeBindingsOn(contactInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
