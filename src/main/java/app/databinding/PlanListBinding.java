package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base for a layout with one bindable value, enabledFlag. The view fields are assigned once, in
 * the constructor.
 */
public abstract class PlanListBinding extends ViewDataBinding {
    // bindable properties
    protected Boolean enabledFlag;

    // views
    public final Button btnExportAsPdf;
    public final LinearLayout btnLoadmoreLayout;
    public final Button exportAs;
    public final FrameLayout exportAsPdfButtonFrameLayout;
    public final TextView exportAsPdfText;
    public final Button loadmoreButton;
    public final LinearLayout mainlayoutTransactions;
    public final MaterialDropDown mdContentFilter;
    public final MaterialDropDown mdEndDate;
    public final MaterialDropDown mdLicPlateNum;
    public final MaterialDropDown mdStartDate;
    public final MaterialDropDown mdTransponderNum;
    public final FrameLayout nestedScrollView;

    public final RelativeLayout contentLayout;
    public final RecyclerView rvTransaction;
    public final ToolbarBinding toolbarInclude;
    public final TextView labelOne;
    public final TextView tvNoTransactions;

    /**
     * Three Buttons, five MaterialDropDowns, three TextViews, two LinearLayouts and two
     * FrameLayouts are passed by position. A swap within one type compiles, so subclasses must
     * follow this parameter order exactly.
     */
    protected PlanListBinding(Object bindingComponent, View root, int localFieldCount,
                              Button btnExportAsPdf,
                              LinearLayout btnLoadmoreLayout,
                              Button exportAs,
                              FrameLayout exportAsPdfButtonFrameLayout,
                              TextView exportAsPdfText,
                              Button loadmoreButton,
                              LinearLayout mainlayoutTransactions,
                              MaterialDropDown mdContentFilter,
                              MaterialDropDown mdEndDate,
                              MaterialDropDown mdLicPlateNum,
                              MaterialDropDown mdStartDate,
                              MaterialDropDown mdTransponderNum,
                              FrameLayout nestedScrollView,
                              RelativeLayout contentLayout,
                              RecyclerView rvTransaction,
                              ToolbarBinding toolbarInclude,
                              TextView labelOne,
                              TextView tvNoTransactions
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnExportAsPdf = btnExportAsPdf;
        this.btnLoadmoreLayout = btnLoadmoreLayout;
        this.exportAs = exportAs;
        this.exportAsPdfButtonFrameLayout = exportAsPdfButtonFrameLayout;
        this.exportAsPdfText = exportAsPdfText;
        this.loadmoreButton = loadmoreButton;
        this.mainlayoutTransactions = mainlayoutTransactions;
        this.mdContentFilter = mdContentFilter;
        this.mdEndDate = mdEndDate;
        this.mdLicPlateNum = mdLicPlateNum;
        this.mdStartDate = mdStartDate;
        this.mdTransponderNum = mdTransponderNum;
        this.nestedScrollView = nestedScrollView;
        this.contentLayout = contentLayout;
        this.rvTransaction = rvTransaction;
        this.toolbarInclude = toolbarInclude;
        this.labelOne = labelOne;
        this.tvNoTransactions = tvNoTransactions;
    }

    //bindable properties of this binder
    public abstract void setEnabledFlag(Boolean flag);
}
