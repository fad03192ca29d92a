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
    public final Button btnPrint; // alias of button: the name the layout's binding and callers use
    public final View divider;
    public final Guideline guidelineStart;
    public final Guideline guideline; // alias of guidelineStart: the name the layout's binding and callers use
    public final Guideline guidelineEnd;
    public final Guideline guidelineDetails; // alias of guidelineEnd: the name the layout's binding and callers use
    public final ImageView imageView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout layoutDetail; // alias of topLayout: the name the layout's binding and callers use
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout layoutMain; // alias of bottomLayout: the name the layout's binding and callers use
    public final TextView labelOne;
    public final TextView tvActivityLabel; // alias of labelOne: the name the layout's binding and callers use
    public final TextView labelTwo;
    public final TextView tvActivityValue; // alias of labelTwo: the name the layout's binding and callers use
    public final TextView labelThree;
    public final TextView tvAmountLabel; // alias of labelThree: the name the layout's binding and callers use
    public final TextView labelFour;
    public final TextView tvAmountValue; // alias of labelFour: the name the layout's binding and callers use
    public final TextView labelFive;
    public final TextView tvDetailsLabel; // alias of labelFive: the name the layout's binding and callers use
    public final TextView labelSix;
    public final TextView tvPostDateLabel; // alias of labelSix: the name the layout's binding and callers use
    public final TextView labelSeven;
    public final TextView tvPostDateValue; // alias of labelSeven: the name the layout's binding and callers use
    public final TextView labelEight;
    public final TextView tvReplenishmentDebit; // alias of labelEight: the name the layout's binding and callers use
    public final TextView labelNine;
    public final TextView tvReplenishmentRowLabel; // alias of labelNine: the name the layout's binding and callers use
    public final TextView labelTen;
    public final TextView tvStatusLabel; // alias of labelTen: the name the layout's binding and callers use
    public final TextView labelEleven;
    public final TextView tvStatusValue; // alias of labelEleven: the name the layout's binding and callers use
    public final TextView labelTwelve;
    public final TextView tvTypeLabel; // alias of labelTwelve: the name the layout's binding and callers use
    public final TextView labelThirteen;
    public final TextView tvTypeValue; // alias of labelThirteen: the name the layout's binding and callers use

    /**
     * Thirteen TextView parameters run labelOne to labelThirteen, after two Guidelines (start
     * before end) and two ConstraintLayouts (top before bottom). All match by position only, so a
     * transposed pair compiles but shows content in the wrong view.
     */
    protected PaymentSummaryBinding(Object bindingComponent, View root, int localFieldCount, Button button, View divider, Guideline guidelineStart, Guideline guidelineEnd, ImageView imageView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve, TextView labelThirteen) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.btnPrint = button;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guideline = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineDetails = guidelineEnd;

        this.imageView = imageView;
        this.topLayout = topLayout;
        this.layoutDetail = topLayout;
        this.bottomLayout = bottomLayout;
        this.layoutMain = bottomLayout;
        this.labelOne = labelOne;
        this.tvActivityLabel = labelOne;
        this.labelTwo = labelTwo;
        this.tvActivityValue = labelTwo;
        this.labelThree = labelThree;
        this.tvAmountLabel = labelThree;

        this.labelFour = labelFour;
        this.tvAmountValue = labelFour;
        this.labelFive = labelFive;
        this.tvDetailsLabel = labelFive;
        this.labelSix = labelSix;
        this.tvPostDateLabel = labelSix;
        this.labelSeven = labelSeven;
        this.tvPostDateValue = labelSeven;
        this.labelEight = labelEight;
        this.tvReplenishmentDebit = labelEight;
        this.labelNine = labelNine;
        this.tvReplenishmentRowLabel = labelNine;

        this.labelTen = labelTen;
        this.tvStatusLabel = labelTen;
        this.labelEleven = labelEleven;
        this.tvStatusValue = labelEleven;
        this.labelTwelve = labelTwelve;
        this.tvTypeLabel = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.tvTypeValue = labelThirteen;
    }
}
