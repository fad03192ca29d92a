/*
 * Binds the contact-info screen: label/value text rows, five LinearLayout sections, a summary
 * ConstraintLayout and five RecyclerViews. The constructor collects 44 views with mapBindings and
 * passes them to ContactInfoBase in that class's parameter order. It then clears the binding tags
 * on the sections and the root, and marks the binding dirty. There are no variables or observed
 * fields, so executeBindings writes nothing to any row or list. Their content has to be set from
 * outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class ContactInfoBinding5 extends ContactInfoBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (every bit set), which already counts as pending. The constructor then narrows
     * it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 6 because 1–5 are missing from this table. mapBindings fills those from
        // the views' binding tags instead of their ids. Slots 1–43 plus the root give the 44
        // requested below.
        sViewsWithIds.put(R.id.guidelineDetails, 6);
        sViewsWithIds.put(R.id.tvContactLabel, 7);
        sViewsWithIds.put(R.id.tvEdit, 8);
        sViewsWithIds.put(R.id.tvIdLabel, 9);
        sViewsWithIds.put(R.id.tvIdValue, 10);
        sViewsWithIds.put(R.id.tvCountryAndStateLabel, 11);
        sViewsWithIds.put(R.id.tvCountryAndStateValue, 12);
        sViewsWithIds.put(R.id.tvAccountTypeLabel, 13);
        sViewsWithIds.put(R.id.tvAccountTypeValue, 14);
        sViewsWithIds.put(R.id.tvAccountLabel, 15);
        sViewsWithIds.put(R.id.tvAccountValue, 16);
        sViewsWithIds.put(R.id.tvBusinessLabel, 17);
        sViewsWithIds.put(R.id.tvBusinessValue, 18);
        sViewsWithIds.put(R.id.tvNameLabel, 19);
        sViewsWithIds.put(R.id.tvNameValue, 20);
        sViewsWithIds.put(R.id.tvAddressLabel, 21);
        sViewsWithIds.put(R.id.tvAddressValue, 22);
        sViewsWithIds.put(R.id.tvEmailLabel, 23);
        sViewsWithIds.put(R.id.tvEmailValue, 24);
        sViewsWithIds.put(R.id.tvHomePhoneTypeLabel, 25);
        sViewsWithIds.put(R.id.tvHomePhoneTypeValue, 26);
        sViewsWithIds.put(R.id.tvHomePhoneLabel, 27);
        sViewsWithIds.put(R.id.tvHomePhoneValue, 28);
        sViewsWithIds.put(R.id.tvVehiclesLabelContactInfo, 29);
        sViewsWithIds.put(R.id.tvVehiclesValueContactInfo, 30);
        sViewsWithIds.put(R.id.layoutSummary, 31);
        sViewsWithIds.put(R.id.guidelineDetails2, 32);
        sViewsWithIds.put(R.id.tvTranspondersLabelContactInfo, 33);
        sViewsWithIds.put(R.id.tvTranspondersValueContactInfo, 34);
        sViewsWithIds.put(R.id.tvRequestsLabelContactInfo, 35);
        sViewsWithIds.put(R.id.tvRequestsValueContactInfo, 36);
        sViewsWithIds.put(R.id.rvEmail, 37);
        sViewsWithIds.put(R.id.rvPhone, 38);
        sViewsWithIds.put(R.id.tvAlternateLabel, 39);
        sViewsWithIds.put(R.id.tvEditAlternate, 40);
        sViewsWithIds.put(R.id.rvContact, 41);
        sViewsWithIds.put(R.id.rvAddress, 42);
        sViewsWithIds.put(R.id.rvAlternate, 43);
    }

    public ContactInfoBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ContactInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the array index ties a view to a parameter, so this sequence must match
        // ContactInfoBase's constructor exactly. For example, the RecyclerViews go in as slots 42,
        // 43, 41, 37, 38 (rvAddress, rvAlternate, rvContact, rvEmail, rvPhone). Swapping two views
        // of the same type would compile and run but fill the wrong base field. Swapping views of
        // different types throws ClassCastException.
        super(bindingComponent, root, 0, (Guideline) bindings[6],
                (Guideline) bindings[32],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[31],
                (RecyclerView) bindings[42], (RecyclerView) bindings[43],
                (RecyclerView) bindings[41], (RecyclerView) bindings[37], (RecyclerView) bindings[38],
                (TextView) bindings[15],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[16],
                (TextView) bindings[21], (TextView) bindings[22],
                (TextView) bindings[39],
                (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[40], (TextView) bindings[23], (TextView) bindings[24],
                (TextView) bindings[27], (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[28], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[29],
                (TextView) bindings[30]);
        // Clears the tags mapBindings read to place slots 1–5, now that those sections are held in
        // layout1 to layout5.
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, which covers both the initial -1 and the 1 written by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this layout uses. Setting it before requestRebind means the
            // scheduled pass, and any hasPendingBindings call meanwhile, both see work pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever handled and the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }
}
