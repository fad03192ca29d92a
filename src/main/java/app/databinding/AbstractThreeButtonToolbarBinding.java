package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View holder for a toolbarDefault with three buttons. The buttons share one type, so swapped constructor
 * arguments compile but wire the wrong button.
 */
public abstract class AbstractThreeButtonToolbarBinding extends ViewDataBinding {

    public final Button btnBank;

    public final Button btnCancel;

    public final Button btnCredit;

    public final MaterialToolbar toolbarDefault;

    protected AbstractThreeButtonToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnBank, Button btnCancel, Button btnCredit, MaterialToolbar toolbarDefault
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBank = btnBank;
        this.btnCancel = btnCancel;
        this.btnCredit = btnCredit;
        this.toolbarDefault = toolbarDefault;
    }

}
