package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for a framed item: an icon, its frame and three text views, all set once by the
 * constructor.
 */
public abstract class AbstractFrameItemBinding extends ViewDataBinding {

    public final ImageView ivDeleteTransponder;

    public final FrameLayout savedTransponderContainer;

    public final TextView trnasponderPlanDetail;

    public final TextView tvTransponderModelName;

    public final TextView tvTransponderType;

    protected AbstractFrameItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivDeleteTransponder, FrameLayout savedTransponderContainer, TextView trnasponderPlanDetail, TextView tvTransponderModelName
        , TextView tvTransponderType) {
        super(bindingComponent, root, localFieldCount);
        this.ivDeleteTransponder = ivDeleteTransponder;
        this.savedTransponderContainer = savedTransponderContainer;
        this.trnasponderPlanDetail = trnasponderPlanDetail;
        this.tvTransponderModelName = tvTransponderModelName;
        this.tvTransponderType = tvTransponderType;
    }

}
