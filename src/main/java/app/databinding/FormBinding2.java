package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base that holds view references for a short form with a remember checkbox, two inputs, a
 * dropdown, an info view and title texts.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    public final CheckBox cbIsPasswordVisible;
    public final TextInputEditText etPassword;
    public final TextInputEditText etUsername;
    public final MaterialDropDown mdUsername;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilUsername;
    public final InfoView infoView;
    public final TextView tvForgotPassword;
    public final TextView tvForgotUsername;

    /**
     * Arguments are positional with repeated types (two TextInputEditText, two TextInputLayout,
     * two TextView). A swap compiles but binds the wrong view.
     */
    protected FormBinding2(Object bindingComponent, View root, int localFieldCount, CheckBox cbIsPasswordVisible
            , TextInputEditText etPassword, TextInputEditText etUsername, MaterialDropDown mdUsername
            , TextInputLayout tilPassword, TextInputLayout tilUsername, InfoView infoView, TextView tvForgotPassword, TextView tvForgotUsername) {
        super(bindingComponent, root, localFieldCount);

        this.cbIsPasswordVisible = cbIsPasswordVisible;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.mdUsername = mdUsername;
        this.tilPassword = tilPassword;
        this.tilUsername = tilUsername;
        this.infoView = infoView;
        this.tvForgotPassword = tvForgotPassword;
        this.tvForgotUsername = tvForgotUsername;

    }

    // Names the screens use for these views (their ids in the layout).
    public TextView getTitleText() { return tvForgotPassword; }
    public TextView getSubtitleText() { return tvForgotUsername; }
}
