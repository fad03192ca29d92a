/*
 * Declares the abstract binding for a toll-notice statement row: two text views plus a guideline,
 * each reachable under two field names that refer to the same view. The static inflate methods
 * inflate the row layout through the data binding library and return the binding created for it.
 */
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

public abstract class RowTollNoticeStatementsBinding extends ViewDataBinding {

  public final Guideline detailsGuideline;
  public final Guideline guideline; // alias of detailsGuideline: the name the layout's binding and callers use

  public final TextView tollNoticeAmount;
  public final TextView tvViewPdf; // alias of tollNoticeAmount: the name the layout's binding and callers use

  public final TextView tollNoticeDate;
  public final TextView tvTollNotice; // alias of tollNoticeDate: the name the layout's binding and callers use

  protected RowTollNoticeStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline detailsGuideline, TextView tollNoticeDate,
      TextView tollNoticeAmount) {
    // _localFieldCount is forwarded unchanged; subclasses decide how many observable fields they
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsGuideline = detailsGuideline;
    this.guideline = detailsGuideline;
    this.tollNoticeDate = tollNoticeDate;
    this.tvTollNotice = tollNoticeDate;
    this.tollNoticeAmount = tollNoticeAmount;
    this.tvViewPdf = tollNoticeAmount;
  }

  @NonNull
  public static RowTollNoticeStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which the four-argument overload then passes
    // on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTollNoticeStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_toll_notice_statements into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, typed through the generic return of inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_toll_notice_statements, root, attachToRoot, component);
  }
}
