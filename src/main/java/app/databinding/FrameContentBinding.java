package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to an action button, a content frame, an image, a list container and two
 * texts.
 */
public abstract class FrameContentBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout contentFrame;

  public final ImageView imageView;

  public final LinearLayout listLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so nothing but their position keeps them apart.
   */
  protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout contentFrame, ImageView imageView, LinearLayout listLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.imageView = imageView;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
