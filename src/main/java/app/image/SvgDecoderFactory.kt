/*
 * Decides whether a request holds an SVG image and returns an ImageDecoder if it does, or null if
 * not. A declared SVG mime type is accepted without reading. Otherwise the buffer must start with
 * the SVG signature and contain the SVG tag within its first 1024 bytes.
 */
package app.image

import fetch.SourceRequest
import request.Options

class SvgDecoderFactory : Decoder.Factory {
    private val animationEnabled: Boolean = true

    override fun create(
        request: SourceRequest,
        options: Options,
    ): Fetcher? {
        val isSvg = request.mimeType == "image/svg+xml"
        val source = request.source
        if (!isSvg) {
            val buffer = source.getSource()
            if (!buffer.rangeEquals(0L, ImageSignatures.svgStart)) return null
            // Look for the tag within the first 1024 bytes
            val tag = ImageSignatures.svgTag
            val bytes = tag.data
            require(bytes.isNotEmpty()) { "bytes is empty" }
            val firstByte = bytes[0]
            // This is the exclusive end of the search. With a four-byte tag it is 1020, so a match
            // starting at the last searched position still ends inside the first 1024 bytes.
            val lastIndex = 1024L - bytes.size
            var fromIndex = 0L
            var index: Long
            while (true) {
                if (fromIndex >= lastIndex) {
                    index = -1L
                    break
                }
                index = buffer.indexOf(firstByte, fromIndex, lastIndex)
                if (index == -1L || buffer.rangeEquals(index, tag)) {
                    break
                }
                // A first-byte hit that is not the full tag makes the search resume one byte past
                // it.
                fromIndex = 1L + index
            }
            if (index == -1L) return null
        }
        return ImageDecoder(source, options, animationEnabled)
    }

    override fun equals(other: Any?) = other is SvgDecoderFactory && animationEnabled == other.animationEnabled
    override fun hashCode() = animationEnabled.hashCode()
}
