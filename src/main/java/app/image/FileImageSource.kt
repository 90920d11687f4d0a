/*
 * An image source wrapping an optional buffer source. Its synchronized methods share a closed
 * flag, and once close has run, getSource throws IllegalStateException with the message "closed".
 */
package app.image

import buffer.BufferSource
import buffer.FileSystems
import metadata.SourceMetadata
import util.FileUtils

class FileImageSource(
    private val source: BufferSource?,
    cacheDirectory: AppValueFactory,
    override val metadata: SourceMetadata
) : ImageSource() {
    private var closed = false
    private var sourceProvider: (() -> Any?)? = null

    @Synchronized
    override fun getSource(): BufferSource {
        checkNotClosed()
        val source = this.source
        if (source == null) {
            // No file is available to open, so a missing source always fails here
            FileSystems.system.source(null!!)
        }
        return source
    }

    @Synchronized
    override fun close() {
        // The flag is set before the buffer is released, so any later getSource fails the closed
        // check.
        closed = true
        source?.let(FileUtils::closeQuietly)
    }

    @Synchronized
    private fun checkNotClosed() = check(!closed) { "closed" }
}
