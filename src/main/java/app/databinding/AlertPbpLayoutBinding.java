/*
 * Declares the views of the pay-by-plate alert layout, plus a click-handler variable, for a
 * concrete binding to fill in. Several views are stored under two field names, so callers get the
 * same instance through either one. A subclass must implement setClickHandler, and getClickHandler
 * only returns whatever is held in clickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.utils.customview.AlertPbpView;

public abstract class AlertPbpLayoutBinding extends ViewDataBinding {

    public final AlertPbpView alertPbp;
    public final AlertPbpView alertViewHomeScreen; // alias of alertPbp: the name the layout's binding and callers use
    public final androidx.cardview.widget.CardView cardOne;
    public final androidx.cardview.widget.CardView cardTwo;
    public final androidx.cardview.widget.CardView cardThree;
    public final androidx.cardview.widget.CardView cardFour;
    public final androidx.cardview.widget.CardView cardFive;
    public final androidx.cardview.widget.CardView cardSix;
    public final androidx.cardview.widget.CardView cardSeven;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutActions; // alias of contentLayout: the name the layout's binding and callers use
    public final RelativeLayout rootLayout;
    public final RelativeLayout layoutHeader; // alias of rootLayout: the name the layout's binding and callers use
    public final LinearLayoutCompat linearContainer;
    public final LinearLayoutCompat menuItems; // alias of linearContainer: the name the layout's binding and callers use
    protected View.OnClickListener clickHandler;

    /**
     * Arguments are positional: a subclass passes the seven cards in order one to seven, then the
     * content, root and linear layouts; the fourth to seventh card parameters land in cardFour to
     * cardSeven.
     */
    protected AlertPbpLayoutBinding(Object bindingComponent, View root, int localFieldCount, AlertPbpView alertPbp
            , CardView cardOne, CardView cardTwo, CardView cardThree, CardView fourth
            , CardView five, CardView six, CardView seven
            , ConstraintLayout contentLayout, RelativeLayout rootLayout, LinearLayoutCompat linearContainer) {
        super(bindingComponent, root, localFieldCount);

        this.alertPbp = alertPbp;
        this.alertViewHomeScreen = alertPbp;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = fourth;
        this.cardFive = five;
        this.cardSix = six;
        this.cardSeven = seven;
        this.contentLayout = contentLayout;
        this.layoutActions = contentLayout;
        this.rootLayout = rootLayout;
        this.layoutHeader = rootLayout;
        this.linearContainer = linearContainer;
        this.menuItems = linearContainer;

    }

    /**
     * Nothing in this class assigns clickHandler, so getClickHandler returns null until a subclass
     * stores the listener.
     */
    public abstract void setClickHandler(View.OnClickListener clickListener);

    public View.OnClickListener getClickHandler() { return clickHandler; }
}
