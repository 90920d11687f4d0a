/*
 * Supplies a new StreamGenericException reporting that a provider response had no stream URL. Type
 * 0 gives the ImgArena message, and any other type gives the Perform message. Two shared instances
 * are kept, one per provider.
 */
package stream.preview

import stream.errors.StreamGenericException

class NoStreamUrlErrorSupplier(
    private val type: Int
) : () -> StreamGenericException {

    companion object {

        val imgArena = NoStreamUrlErrorSupplier(type = 0)
        val perform = NoStreamUrlErrorSupplier(type = 1)
    }

    /**
     * Each call builds a new exception, so a supplier can be invoked once per missing URL without
     * sharing an instance.
     */
    override fun invoke(): StreamGenericException =
        when (type) {
            0 -> StreamGenericException(
                message = "IMG arena response contains no stream URL."
            )
            else -> StreamGenericException(
                message = "Perform response contains no stream URL."
            )
        }
}
