package download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.util.FileUtils

object DownloadRequestFactory {

    /**
     * The file name depends on refererHeader: when empty it is always TermCondition.pdf, otherwise
     * the last path segment plus filetype.
     */
    private fun buildRequest(uri: Uri, refererHeader: String, title: String, description: String,
                             filetype : String): DownloadManager.Request {
        val request = DownloadManager.Request(uri)

        // The MIME type is set only when a referer is given.
        if (refererHeader.isNotEmpty()) {
            request.setMimeType( FileUtils.getMimeType(uri.toString()))
        }
        // Downloads may run over both Wi-Fi and mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(title)
        request.setDescription(description)
        // a last path segment of "0" is saved under the account summary name
        val name = if (uri.lastPathSegment != "0") uri.lastPathSegment!! else "Account_Summary"
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                if (refererHeader.isEmpty()) "TermCondition.pdf" else "$name$filetype")
        // This replaces the VISIBLE_NOTIFY_COMPLETED setting above, because the last call wins.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        return request
    }

    /**
     * filetype is the whole file name under Downloads, and refererHeader is ignored.
     */
    private fun buildBasicRequest(uri: Uri, refererHeader: String, title: String, description: String,filetype : String): DownloadManager.Request {
        val request = DownloadManager.Request(uri)
        request.setMimeType( FileUtils.getMimeType(uri.toString()))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(title)
        request.setDescription(description)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                filetype)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        return request
    }

    /**
     * Create a DownloadManager.Request object with customised fields
     *
     * @param downloadUrl downloadable file URL
     * @param title download title notification title
     * @param description download description for file description
     * @param refererHeader Referer header value
     * @param token Authorization header value
     *
     * @return DownloadManager.Request instance
     */
    fun createDownloadRequest(downloadUrl: String,title: String,description: String,refererHeader: String = "", token: String="", filetype: String= ""): DownloadManager.Request {
        val uri = Uri.parse(downloadUrl)
        val request = buildRequest(uri, refererHeader, title, description,filetype)
        // The Referer header is sent only when it is non-empty, the same check that picks the file
        // name.
        if (refererHeader.isNotEmpty()) {
            request.addRequestHeader("Referer", refererHeader)
        }
        // Added on every request, even when token is empty.
        request.addRequestHeader("Authorization", token)
        return request
    }

    /**
     * Create a DownloadManager.Request object with customised fields
     *
     * @param downloadUrl downloadable file URL
     * @param title download title notification title
     * @param description download description for file description
     * @param refererHeader not used
     * @param token Authorization header value
     * @param filetype name of the downloaded file
     *
     * @return DownloadManager.Request instance
     */

    fun createBasicDownloadRequest(downloadUrl: String, title: String, description: String, refererHeader: String, token: String,filetype: String): DownloadManager.Request {
        val uri = Uri.parse(downloadUrl)
        val request = buildBasicRequest(uri, refererHeader, title, description,filetype)
        request.addRequestHeader("Authorization", token)
        return request
    }

}
