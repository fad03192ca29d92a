package com.dorrario.md.utils.download

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.dorrario.md.R
import java.io.File
import logging2.LogRouter

class DownloadCompleteBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                // Defaults to 0 when the extra is absent, and that id goes to the query unchanged.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                if (context != null) {
                    openDownloadedFile(context, downloadId)
                }
            }
        } catch (e: Exception) {
            LogRouter.error("Error Opening downloaded attachment: ${e.message}")
        }
    }

    private fun openDownloadedFile(context: Context, downloadId: Long) {
        try {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query().apply {
                setFilterById(downloadId)
            }
            // use closes the cursor even when reading a column throws.
            manager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val mediaType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                // Only a successful download with a local URI is opened; any other status is
                // ignored without a message.
                if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                    val fileUri = localUri.toUri()
                    openFile(fileUri, context, mediaType)
                }
            }
            }
        } catch (e: Exception) {
            LogRouter.error("Error Opening downloaded attachment: ${e.message}")
        }
    }

    private fun openFile(uri: Uri?, context: Context, mimeType: String) {
        if (uri == null) return
        var fileUri: Uri = uri
        // file:// URIs are shared with other apps through the FileProvider
        if (ContentResolver.SCHEME_FILE == fileUri.scheme) {
            fileUri.path?.let {
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths, and openDownloadedFile's catch logs that exception.
                fileUri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, File(it))
            }
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, mimeType)
            // Assigning flags replaces any others, so the receiving app gets only read access to
            // the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the type, the user sees a toast instead of a crash.
            Toast.makeText(context, R.string.unable_to_open_file, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * Must match the authority that the manifest declares for the FileProvider, or
         * getUriForFile throws.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.dorrario.md.provider"
    }
}
