/*
 * Collects the views of a profile details card, a CardView root with an inner LinearLayout. It
 * hands the edit button and seventeen text views to the AbstractProfileBinding superclass. Slots 0
 * and 1 are found by binding tag and slots 2 to 19 by id. No values are bound: invalidateAll sets
 * dirty bit 0x1 and schedules a rebind, and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class ProfileBinding extends AbstractProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 19. Slots 0 and 1 are not listed because those views are found by
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final LinearLayout detailsContainer;
    /**
     * All bits stay set until the constructor's invalidateAll writes 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContactLabel, 2);
        sViewsWithIds.put(R.id.profileEditButton, 3);
        sViewsWithIds.put(R.id.tvLicensePlateLabel, 4);
        sViewsWithIds.put(R.id.tvLicensePlateValue, 5);
        sViewsWithIds.put(R.id.tvAccountLabel, 6);
        sViewsWithIds.put(R.id.tvAccountValue, 7);
        sViewsWithIds.put(R.id.tvDeliverMethodLabel, 8);
        sViewsWithIds.put(R.id.tvDeliverMethodValue, 9);
        sViewsWithIds.put(R.id.tvNameLabel, 10);
        sViewsWithIds.put(R.id.tvNameValue, 11);
        sViewsWithIds.put(R.id.tvAddressLabel, 12);
        sViewsWithIds.put(R.id.tvAddressValue, 13);
        sViewsWithIds.put(R.id.tvLanguageLabel, 14);
        sViewsWithIds.put(R.id.tvLanguageValue, 15);
        sViewsWithIds.put(R.id.tvEmailLabel, 16);
        sViewsWithIds.put(R.id.tvEmailValue, 17);
        sViewsWithIds.put(R.id.tvPrimaryPhoneLabel, 18);
        sViewsWithIds.put(R.id.tvPrimaryPhoneValue, 19);
    }

    public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, one for each mapped view, including the two tagged containers.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The superclass takes slots in its own order, starting with slot 3 for the button. Moving
        // a view to another slot means editing both the id table and this cast list.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[18], (TextView) bindings[19]);
        // Root card and inner container are kept privately, and their binding tags are cleared
        // after mapping.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[1];
        this.detailsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false, because no observable local fields exist.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view receives a value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
