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
  public final Button btnSubmit;

  public final FrameLayout frameLayoutUsernameStars;

  public final ImageView imgUsernameFragmentSuccessIcon;

  public final LinearLayout llUsernameText;

  public final TextView tvUsername;

  public final TextView tvYourUsername;

  /**
   * tvUsername and tvYourUsername share a type, so nothing but their position keeps them apart.
   */
  protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, FrameLayout frameLayoutUsernameStars, ImageView imgUsernameFragmentSuccessIcon, LinearLayout llUsernameText,
      TextView tvUsername, TextView tvYourUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.frameLayoutUsernameStars = frameLayoutUsernameStars;
    this.imgUsernameFragmentSuccessIcon = imgUsernameFragmentSuccessIcon;
    this.llUsernameText = llUsernameText;
    this.tvUsername = tvUsername;
    this.tvYourUsername = tvYourUsername;
  }
}
