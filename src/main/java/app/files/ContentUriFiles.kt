/*
 * Turns a Uri into a local file path, copying the Uri's bytes into the app cache when needed.
 * getFilePath picks the route; copyToCacheFile names the copy from a MIME-derived extension and an
 * optional timestamp, then streams the data through copyStream.
 */
package app.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(IOException::class)
private fun copyStream(input: InputStream, output: OutputStream) {
    val buffer = ByteArray(8 * 1024) // or other buffer size
    var read: Int = input.read(buffer)
    // Copies 8 KiB chunks until read reports no more bytes, which is -1 at end of stream.
    while (read > 0) {
        output.write(buffer, 0, read)
        read = input.read(buffer)
    }
}

private fun Context.getExtensionForUri(uri: Uri): String? {
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        // content:// スキーマの場合
        val getType = contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(getType)
    } else {
        // file:// スキーマの場合, パスから推測する
        val path = uri.path ?: return null // path が取得できない場合
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
    }
}
private fun Context.copyToCacheFile(uri: Uri, timestamp: Boolean): File {
    val extension: String = getExtensionForUri(uri)?:""
    // The name is temp_file_ plus a yyyyMMdd_HHmmss stamp when timestamp is true, else just
    // temp_file_, so copies without a timestamp all reuse one file, which FileOutputStream
    // truncates; no extension leaves a trailing dot.
    val file = File(this.cacheDir, "temp_file_${if (timestamp) SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) else ""}.$extension").apply {
        createNewFile()
    }
    var fileOutputStream: FileOutputStream? = null
    var inputStream: InputStream? = null
    // A failed copy is thrown on to the caller, not returned as an empty or partly written file.
    try {
        fileOutputStream = FileOutputStream(file)
        inputStream = contentResolver.openInputStream(uri)
        inputStream?.also {
            copyStream(it, fileOutputStream)
        }
        fileOutputStream.flush()
    } finally {
        // Both streams close even when the copy throws; the null checks cover a failure before
        // either one was opened.
        inputStream?.close()
        fileOutputStream?.close()
    }
    return file
}
fun Context.getFilePath(uri: Uri, timestamp: Boolean): String {
    return (if (uri.path?.contains("file://") == true) uri.path!! else copyToCacheFile(uri, timestamp).path)
}
