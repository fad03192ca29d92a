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

    public final Button secondButton;

    public final Button thirdButton;

    public final MaterialToolbar toolbar;

    protected AbstractThreeButtonToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Button firstButton, Button secondButton, Button thirdButton, MaterialToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toolbar = toolbar;
    }

}
