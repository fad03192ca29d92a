package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.utils.customview.AlertPbpView;

/**
 * Abstract base that holds view references for an alert layout with cardSix cards. Subclasses supply
 * the views and implement setClickHandler.
 */
public abstract class AlertPbpLayoutBinding extends ViewDataBinding {

    public final AlertPbpView alertViewHomeScreen;
    public final androidx.cardview.widget.CardView cardOne;
    public final androidx.cardview.widget.CardView cardTwo;
    public final androidx.cardview.widget.CardView cardThree;
    public final androidx.cardview.widget.CardView cardFour;
    public final androidx.cardview.widget.CardView cardFive;
    public final androidx.cardview.widget.CardView cardSix;
    public final androidx.cardview.widget.CardView cardSeven;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutActions;
    public final RelativeLayout layoutHeader;
    public final LinearLayoutCompat menuItems;
    protected View.OnClickListener clickHandler;

    /**
     * Cards are stored by position: the cardFive to seventh card parameters fill cardFour to
     * cardSeven. Swapping CardView arguments compiles but binds the wrong card.
     */
    protected AlertPbpLayoutBinding(Object bindingComponent, View root, int localFieldCount, AlertPbpView alertViewHomeScreen
            , CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFive
            , CardView cardFour, CardView cardSeven, CardView cardSix
            , ConstraintLayout layoutActions, RelativeLayout layoutHeader, LinearLayoutCompat menuItems) {
        super(bindingComponent, root, localFieldCount);

        this.alertViewHomeScreen = alertViewHomeScreen;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFive;
        this.cardFive = cardFour;
        this.cardSix = cardSeven;
        this.cardSeven = cardSix;
        this.layoutActions = layoutActions;
        this.layoutHeader = layoutHeader;
        this.menuItems = menuItems;

    }

    /**
     * clickHandler is the protected field available to implementations for the listener.
     */
    public abstract void setClickHandler(View.OnClickListener clickListener);

    public View.OnClickListener getClickHandler() { return clickHandler; }
}
