/*
 * Shows a local page in a WebView inside a dialog fragment and lets the user download it as a PDF.
 * onViewCreated loads localUrl and wires the back and download buttons. A download tap calls
 * showLoading and then startDownload, which shows a toast, enqueues a request on downloadObserver
 * for the stored server url joined with downloadUrl, and calls dismissAlert. The caller must
 * assign downloadObserver before the download button is tapped, and the fragment needs the
 * arguments that the two-argument constructor sets.
 */
package com.dorrario.md.utils.customview

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import app.databinding.WebViewBinding
import ids.ViewIds
import app.preferences.AppPrefs
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.utils.download.DownloadObserver
import download.DownloadRequestFactory

class DisclosureFragment() : BaseDialogFragment<WebViewBinding, BaseViewModel>() {
    // The urls are kept in the arguments, so the fragment the framework recreates has them too.
    constructor(localUrl: String, downloadUrl: String) : this() {
        arguments = Bundle().apply { putString("localUrl", localUrl); putString("downloadUrl", downloadUrl) }
    }
    /**
     * requireArguments throws when no arguments were set, and the !! throws when the key is
     * missing, as when the no-argument constructor is used alone.
     */
    private val localUrl: String get() = requireArguments().getString("localUrl")!!
    private val downloadUrl: String get() = requireArguments().getString("downloadUrl")!!

    override fun getLayoutId(): Int = R.layout.layout_disclosure

    override fun getViewModelClass(): Class<BaseViewModel>  = BaseViewModel::class.java

    /**
     * The host activity's preferences, the app's settings (the server's "url" among them), so it
     * needs an attached activity.
     */
    private val preferences: AppPrefs
        get() = (requireActivity() as BaseActivity<*, *>).prefsUtil

    lateinit  var downloadObserver: DownloadObserver

    private lateinit var webView: WebView



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWebView()

        requireView().findViewById<ImageView>(ViewIds.btnBack).setOnClickListener {
            // fragmentManager is null once the fragment is detached, and then the tap does
            // nothing.
            fragmentManager?.popBackStack()
        }
        requireView().findViewById<ImageView>(ViewIds.btnDownload).setOnClickListener {
            showLoading()
            retryDownload()
        }

    }
    private fun retryDownload() {
        startDownload()
    }

    private fun setupWebView() {

        webView = requireView().findViewById(ViewIds.webViewTermsAndCondition)

        webView.settings.builtInZoomControls= false
        webView.settings.loadWithOverviewMode=false
        webView.settings.useWideViewPort=false
        webView.settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
        webView.loadUrl(localUrl)
    }

    private fun startDownload() {

        val message = getString(R.string.downloading)
        showToast(message)

        // The two strings are joined with no separator, so a url of "base/" and a downloadUrl of
        // "terms" request "base/terms".
        downloadObserver.enqueue(DownloadRequestFactory.createDownloadRequest(preferences.url + downloadUrl,
            "TermCondition.pdf",
            "Downloading PDF...",
            filetype = ".pdf"))
        dismissAlert()
    }

}
