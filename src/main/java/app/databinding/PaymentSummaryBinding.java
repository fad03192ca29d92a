package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the payment summary screen's views; all fields are assigned once and nothing is bound.
 */
public abstract class PaymentSummaryBinding extends ViewDataBinding {
    public final Button button;
    public final View divider;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final ImageView imageView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;

    /**
     * Thirteen TextView parameters run labelOne to labelThirteen, after two Guidelines (start
     * before end) and two ConstraintLayouts (top before bottom). All match by position only, so a
     * transposed pair compiles but shows content in the wrong view.
     */
    protected PaymentSummaryBinding(Object bindingComponent, View root, int localFieldCount, Button button, View divider, Guideline guidelineStart, Guideline guidelineEnd, ImageView imageView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve, TextView labelThirteen) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;

        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;

        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;

        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
    }
}
