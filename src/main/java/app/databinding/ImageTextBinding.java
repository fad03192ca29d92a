package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final AppCompatImageView imageCancel;

  public final ScrollView scrollView;

  public final AppCompatTextView textIncludes;

  public final AppCompatTextView textTitle;

  /**
   * textIncludes and textTitle are both AppCompatTextView; swapping them in the positional call
   * compiles but puts each into the other's field.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, AppCompatImageView imageCancel, ScrollView scrollView,
      AppCompatTextView textIncludes, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.imageCancel = imageCancel;
    this.scrollView = scrollView;
    this.textIncludes = textIncludes;
    this.textTitle = textTitle;
  }
}
