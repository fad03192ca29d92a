package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View holder for a toolbar with three buttons. The buttons share one type, so swapped constructor
 * arguments compile but wire the wrong button.
 */
public abstract class AbstractThreeButtonToolbarBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button btnBank; // alias of firstButton: the name the layout's binding and callers use

    public final Button secondButton;
    public final Button btnCancel; // alias of secondButton: the name the layout's binding and callers use

    public final Button thirdButton;
    public final Button btnCredit; // alias of thirdButton: the name the layout's binding and callers use

    public final MaterialToolbar toolbar;
    public final MaterialToolbar toolbarDefault; // alias of toolbar: the name the layout's binding and callers use

    protected AbstractThreeButtonToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Button firstButton, Button secondButton, Button thirdButton, MaterialToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.btnBank = firstButton;
        this.secondButton = secondButton;
        this.btnCancel = secondButton;
        this.thirdButton = thirdButton;
        this.btnCredit = thirdButton;
        this.toolbar = toolbar;
        this.toolbarDefault = toolbar;
    }

}
