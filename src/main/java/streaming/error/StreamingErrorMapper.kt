package streaming.error

import com.google.gson.Gson
import stream.errors.StreamGeolocationException
import stream.errors.StreamGenericException
import stream.errors.StreamNotAllowedException

class StreamingErrorMapper(private val gson: Gson) {

    companion object {
        // Always throws: the exception type depends on the streaming error code.
        fun throwStreamingError(errorMessage: String?) {
            // An empty code and any unlisted code both throw the generic exception; only the
            // listed codes map to geolocation or not-allowed.
            when (errorMessage) {
                "", "500", "104", "10003" -> throw StreamGenericException("Unknown streaming error occurred.")
                "403", "105", "3011" -> throw StreamGeolocationException()
                "10045" -> throw StreamNotAllowedException()
                else -> throw StreamGenericException("Unknown streaming error occurred.")
            }
        }
    }

}
