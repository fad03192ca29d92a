package app.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException

/**
 * Files the user picks for upload (inquiry attachments, vehicle images) and files the app
 * downloads.
 */
object FileUtils {
    private const val MAX_UPLOAD_BYTES = 10L * 1024 * 1024
    private val supportedExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "pdf")

    /**
     * Copies the picked content into the cache and returns that copy's path, or null if it cannot be read. The copy
     * is named as the provider shows it (a gallery's URI ends in a number), with the extension of the provider's type
     * where that name has none we take.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        val shown = try {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        } catch (e: SecurityException) {
            return null
        }
        var name = (shown ?: uri.lastPathSegment)?.substringAfterLast('/') ?: return null
        val type = resolver.getType(uri)
        if (File(name).extension.lowercase() !in supportedExtensions && type != null) {
            name += "." + (MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: type.substringAfter('/'))
        }
        val input = try {
            resolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        val copy = File(context.cacheDir, name)
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.path
    }

    fun isSupportedFileType(file: File): Boolean = file.extension.lowercase() in supportedExtensions

    fun isFileSizeAllowed(file: File): Boolean = file.length() <= MAX_UPLOAD_BYTES

    fun getMimeType(url: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))

    fun createImagePart(name: String, path: String): MultipartBody.Part {
        val file = File(path)
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }
}
