package progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * A response body that reports, while the caller reads it, how many bytes were read so far and
 * the body's length ([onProgress] gets -1 as the count once the end is reached).
 */
class ProgressResponseBody(
    private val body: ResponseBody,
    private val onProgress: (Long, Long) -> Unit,
) : ResponseBody() {

    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var total = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                if (read == -1L) {
                    onProgress(-1L, body.contentLength())
                } else {
                    total += read
                    onProgress(total, body.contentLength())
                }
                return read
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}
