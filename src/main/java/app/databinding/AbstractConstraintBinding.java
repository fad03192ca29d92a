package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a constraint layout with one guideline and nine text views, all set once by the
 * constructor.
 */
public abstract class AbstractConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final Guideline guideline;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    public final TextView textFifth;

    public final TextView textSixth;

    public final TextView textSeventh;

    public final TextView textEighth;

    public final TextView textNinth;

    /**
     * The nine TextViews form one same-typed run, so each field's meaning rests entirely on the
     * caller passing them in layout order.
     */
    protected AbstractConstraintBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, Guideline guideline, TextView textFirst, TextView textSecond
        , TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth
        , TextView textSeventh, TextView textEighth, TextView textNinth) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
    }

}
