package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to a WebView, a message text and two icons. btnClose and btnDownload share
 * a type, so constructor order decides which is which.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final ImageView btnClose;

  public final ImageView btnDownload;

  public final TextView txtSpanishTermAndCondition;

  public final WebView webViewTermsAndCondition;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnDownload, TextView txtSpanishTermAndCondition, WebView webViewTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.txtSpanishTermAndCondition = txtSpanishTermAndCondition;
    this.webViewTermsAndCondition = webViewTermsAndCondition;
  }
}
