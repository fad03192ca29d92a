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
  public final Button btnSubmit; // alias of actionButton: the name the layout's binding and callers use

  public final FrameLayout contentFrame;
  public final FrameLayout frameLayoutUsernameStars; // alias of contentFrame: the name the layout's binding and callers use

  public final ImageView imageView;
  public final ImageView imgUsernameFragmentSuccessIcon; // alias of imageView: the name the layout's binding and callers use

  public final LinearLayout listLayout;
  public final LinearLayout llUsernameText; // alias of listLayout: the name the layout's binding and callers use

  public final TextView titleText;
  public final TextView tvUsername; // alias of titleText: the name the layout's binding and callers use

  public final TextView subtitleText;
  public final TextView tvYourUsername; // alias of subtitleText: the name the layout's binding and callers use

  /**
   * titleText and subtitleText share a type, so nothing but their position keeps them apart.
   */
  protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout contentFrame, ImageView imageView, LinearLayout listLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.btnSubmit = actionButton;
    this.contentFrame = contentFrame;
    this.frameLayoutUsernameStars = contentFrame;
    this.imageView = imageView;
    this.imgUsernameFragmentSuccessIcon = imageView;
    this.listLayout = listLayout;
    this.llUsernameText = listLayout;
    this.titleText = titleText;
    this.tvUsername = titleText;
    this.subtitleText = subtitleText;
    this.tvYourUsername = subtitleText;
  }
}
