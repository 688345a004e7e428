/*
 * Downloads a URL into a local file with a blocking OkHttp call and reports the outcome as a
 * LoadState. The status is checked first, then parent directories are created and the body is
 * streamed to the file through an Okio buffered sink.
 */
package app.network.source

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import app.model.LoadState
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

class FileDownloadJob(
    private val url: String,
    private val source: RemoteApiHolder,
    private val file: File,
) {
    suspend operator fun invoke(): LoadState<Unit> {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // This return leaves `use` early, so the response is still closed, and the
                    // error carries the status code, e.g. "HTTP 404".
                    return LoadState.Error(IOException("HTTP ${response.code}"), null)
                }
                file.parentFile?.mkdirs()
                file.createNewFile()
                // Passing false truncates any existing file, so a repeated download overwrites it
                // rather than appending.
                FileOutputStream(file, false).sink().buffer().use { sink ->
                    sink.writeAll(response.body!!.source())
                }
                LoadState.Success(Unit, null)
            }
        } catch (e: Exception) {
            // Network and file exceptions become an Error result instead of propagating to the
            // caller.
            LoadState.Error(e, null)
        }
    }
}
