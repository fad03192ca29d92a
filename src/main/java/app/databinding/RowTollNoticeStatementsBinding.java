package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

/**
 * Binding for the row_toll_notice_statements layout, created through the inflate methods below.
 */
public abstract class RowTollNoticeStatementsBinding extends ViewDataBinding {

  public final Guideline guideline;

  public final TextView tvViewPdf;

  public final TextView tvTollNotice;

  /**
   * Date comes before amount here, the reverse of the field order. Both are TextView, so a swap
   * would still compile.
   */
  protected RowTollNoticeStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView tvTollNotice,
      TextView tvViewPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tvTollNotice = tvTollNotice;
    this.tvViewPdf = tvViewPdf;
  }

  /**
   * Uses the default binding component. attachToRoot behaves as in LayoutInflater, and root may be
   * null when not attaching.
   */
  @NonNull
  public static RowTollNoticeStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static RowTollNoticeStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_toll_notice_statements, root, attachToRoot, component);
  }
}
