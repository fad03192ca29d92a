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
    public final ImageView leftImage;
    public final ImageView btnClose; // alias of leftImage: the name the layout's binding and callers use
    @NonNull
    public final ImageView rightImage;
    public final ImageView btnDownload; // alias of rightImage: the name the layout's binding and callers use
    @NonNull
    public final WebView webView;
    public final WebView webViewTermsAndCondition; // alias of webView: the name the layout's binding and callers use

    /**
     * leftImage and rightImage share a type, so their positions must match.
     */
    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.btnClose = leftImage;
        this.rightImage = rightImage;
        this.btnDownload = rightImage;
        this.webView = webView;
        this.webViewTermsAndCondition = webView;
    }

}
