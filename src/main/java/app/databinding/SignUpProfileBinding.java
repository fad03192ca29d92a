/*
 * Binds the sign-up profile screen to the views declared by UserDetailBinding: a scroll view
 * holding plain and pay-by-plate user-detail and correspondence components, two clickable texts,
 * and previous and continue buttons in an action bar. mapBindings builds an 11-slot array from the
 * root in slot 0 and the ten ids in sViewIds, and the constructor hands ten of those views to the
 * superclass by index. With no variables, the dirty flag only tracks whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.UserCorrespondenceComponent;
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponent;
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponentPayByPlate;

public class SignUpProfileBinding extends UserDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public SignUpProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus sViewIds indices 1 to 10; mapBindings sizes its array from this
        // count, so any higher index would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }

    private SignUpProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's: actionButtons (8), continue (10), previous (9), both
        // correspondence components (4, 5), both detail components (2, 3), the scroll view (1),
        // then the privacy text (6) and the SMS text (7).
        super(bindingComponent, root, 0, (LinearLayout) bindings[8],
                (Button) bindings[10], (Button) bindings[9], (UserCorrespondenceComponent) bindings[4], (UserCorrespondenceComponent) bindings[5], (UserDetailComponent) bindings[2], (UserDetailComponentPayByPlate) bindings[3], (ScrollView) bindings[1], (TextView) bindings[6], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.signUpProfileScrollview, 1);
        sViewIds.put(R.id.componentUserDetails, 2);
        sViewIds.put(R.id.componentUserDetailsPayByPlate, 3);
        sViewIds.put(R.id.componentCorrespondence, 4);
        sViewIds.put(R.id.componentCorrespondencePayByPlate, 5);
        sViewIds.put(R.id.tvClickablePrivacyPolicy, 6);
        sViewIds.put(R.id.tvClickableSmsDisclosure, 7);
        sViewIds.put(R.id.actionButtons, 8);
        sViewIds.put(R.id.btnPrevious, 9);
        sViewIds.put(R.id.btnContinue, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
