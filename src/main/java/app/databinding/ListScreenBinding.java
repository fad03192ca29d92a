package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Two cards, a RecyclerView and a ScrollView, bottom actions and fourteen numbered texts. There
 * are no variables to set.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final BottomActionsView bottomActions;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final CardView cardTop;
    /**
     * Typed as plain View, so any View subclass in the layout fits.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;

    /**
     * Positional contract. text1 to text14 share a type, as do the two guidelines, the two cards
     * and the two dividers. Swapping any pair still compiles but binds the wrong view.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomActionsView bottomActions
        , Guideline guidelineTop
        , CardView cardTop
        , View divider1
        , View divider2
        , CardView cardBottom
        , RecyclerView recyclerView
        , ScrollView scrollView
        , Guideline guidelineBottom
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , TextView text6
        , TextView text7
        , TextView text8
        , TextView text9
        , TextView text10
        , TextView text11
        , TextView text12
        , TextView text13
        , TextView text14
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomActions = bottomActions;
        this.guidelineTop = guidelineTop;
        this.cardTop = cardTop;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.cardBottom = cardBottom;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.guidelineBottom = guidelineBottom;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
    }

}
