package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to a WebView, a message text and two icons. leftIcon and rightIcon share
 * a type, so constructor order decides which is which.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final ImageView leftIcon;
  public final ImageView btnClose; // alias of leftIcon: the name the layout's binding and callers use

  public final ImageView rightIcon;
  public final ImageView btnDownload; // alias of rightIcon: the name the layout's binding and callers use

  public final TextView messageText;
  public final TextView txtSpanishTermAndCondition; // alias of messageText: the name the layout's binding and callers use

  public final WebView webView;
  public final WebView webViewTermsAndCondition; // alias of webView: the name the layout's binding and callers use

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView messageText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.btnClose = leftIcon;
    this.rightIcon = rightIcon;
    this.btnDownload = rightIcon;
    this.messageText = messageText;
    this.txtSpanishTermAndCondition = messageText;
    this.webView = webView;
    this.webViewTermsAndCondition = webView;
  }
}
