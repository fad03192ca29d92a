package com.dorrario.md.utils.customview

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.databinding.WebViewBinding
import ids.ViewIds
import app.preferences.AppPrefs
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseDialogFragment
import com.dorrario.md.ui.signup.fragments.termsandcondition.SignupTermsAndConditionViewModel
import com.dorrario.md.utils.download.DownloadObserver
import download.DownloadRequestFactory

class SignupTermsAndConditionFragment(private val localUrl:String,private val downloadUrl:String) : BaseDialogFragment<WebViewBinding, SignupTermsAndConditionViewModel>() {
    override fun getLayoutId(): Int = R.layout.layout_terms_and_condition

    override fun getViewModelClass(): Class<SignupTermsAndConditionViewModel>  = SignupTermsAndConditionViewModel::class.java

    private val preferences: AppPrefs
        get() = AppPrefs(PreferenceManager.getDefaultSharedPreferences(requireActivity()))

    lateinit  var downloadObserver: DownloadObserver

    private lateinit var webView: WebView

    /**
     * Holds the last chosen language; startDownload takes the language as a parameter rather than
     * reading this field.
     */
    private var language = "EN"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWebView()
        requireView().findViewById<ImageView>(ViewIds.btnBack).setOnClickListener {
            fragmentManager?.popBackStack()
        }
        requireView().findViewById<ImageView>(ViewIds.btnDownload).setOnClickListener {
            showLoading()
            language = "EN"
            retryDownload("EN")
        }
        requireView().findViewById<TextView>(ViewIds.tvDownloadSpanish).setOnClickListener {
            showLoading()
            language = "ES"
            retryDownload("ES")
        }
    }

    private fun retryDownload(language: String) {
        startDownload(language)
    }


    private fun setupWebView() {

        webView = requireView().findViewById(ViewIds.webViewTermsAndCondition)

        webView.settings.builtInZoomControls= false
        webView.settings.loadWithOverviewMode=false
        webView.settings.useWideViewPort=false
        webView.settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)

        val data = "<html><head>" +

                "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: montserrat_regular;" +
                "src: url(\"file:///android_asset/fonts/montserrat_regular.ttf\")" +
                "}" +
                "body{font-family: montserrat_regular; src: url(\"file:///android_asset/fonts/montserrat_regular.ttf\")}" +
                "</style></head>" +
                "<body>" +
                localUrl +
                "</body></html>"

        if (localUrl.startsWith("file:///")){
            webView.loadUrl(localUrl)
        }
        else{
            webView.loadDataWithBaseURL("", data, "text/html", "UTF-8", "")
        }
    }

    private fun startDownload(language: String) {
        val message = getString(R.string.downloading)
        showToast(message)

            // A downloadUrl of "terms" and language "ES" give the server url followed by
            // "terms?language=ES".
            downloadObserver.enqueue(DownloadRequestFactory.createDownloadRequest(preferences.url + downloadUrl +"?language="+language,
                "TermCondition.pdf",
                "Downloading PDF...",
                filetype = ".pdf"))

        dismissAlert()
    }

}
