package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final Button actionButton;
  public final Button btnCancel; // alias of actionButton: the name the layout's binding and callers use

  public final AppCompatImageView image;
  public final AppCompatImageView imageCancel; // alias of image: the name the layout's binding and callers use

  public final ScrollView scrollView;

  public final AppCompatTextView bodyText;
  public final AppCompatTextView textIncludes; // alias of bodyText: the name the layout's binding and callers use

  public final AppCompatTextView titleText;
  public final AppCompatTextView textTitle; // alias of titleText: the name the layout's binding and callers use

  /**
   * bodyText and titleText are both AppCompatTextView; swapping them in the positional call
   * compiles but puts each into the other's field.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatImageView image, ScrollView scrollView,
      AppCompatTextView bodyText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.btnCancel = actionButton;
    this.image = image;
    this.imageCancel = image;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.textIncludes = bodyText;
    this.titleText = titleText;
    this.textTitle = titleText;
  }
}
