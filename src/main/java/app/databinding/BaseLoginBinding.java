/*
 * Holds references to the login screen's four buttons and two containers, handed in once by a
 * subclass constructor and fixed from then on; the linear container is reachable under two field
 * names that point at the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLoginBinding extends ViewDataBinding {
    public final Button btnCreateAccount;
    public final Button btnLogin;
    public final Button btnTollNotice;
    public final Button btnVideoToll;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2; // alias of linearLayout: the name the layout's binding and callers use

    /**
     * Views are passed straight through with no null checks, so a subclass must supply them
     * already found in the inflated root.
     */
    protected BaseLoginBinding(Object bindingComponent, View root, int localFieldCount, Button btnCreateAccount, Button btnLogin, Button btnTollNotice, Button btnVideoToll, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);

        this.btnCreateAccount = btnCreateAccount;
        this.btnLogin = btnLogin;
        this.btnTollNotice = btnTollNotice;
        this.btnVideoToll = btnVideoToll;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout;
    }
}
