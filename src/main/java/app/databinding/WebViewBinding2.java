package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A WebView flanked by two images.
 */
public abstract class WebViewBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnDownload;
    @NonNull
    public final WebView webViewTermsAndCondition;

    /**
     * btnClose and btnDownload share a type, so their positions must match.
     */
    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , ImageView btnDownload
        , WebView webViewTermsAndCondition
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDownload = btnDownload;
        this.webViewTermsAndCondition = webViewTermsAndCondition;
    }

}
