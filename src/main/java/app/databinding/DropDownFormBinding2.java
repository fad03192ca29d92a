package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Two drop-downs and four texts across two containers. There are no variables, so nothing needs
 * setting.
 */
public abstract class DropDownFormBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat compatLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MaterialDropDown firstDropDown;
    @NonNull
    public final MaterialDropDown secondDropDown;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;

    /**
     * firstText, valueText and footerText share a type. Swapping any of them compiles but shows
     * text in the wrong view.
     */
    protected DropDownFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat compatLayout
        , LinearLayout linearLayout
        , MaterialDropDown firstDropDown
        , MaterialDropDown secondDropDown
        , TextView firstText
        , AppCompatTextView labelText
        , TextView valueText
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compatLayout = compatLayout;
        this.linearLayout = linearLayout;
        this.firstDropDown = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.firstText = firstText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

}
