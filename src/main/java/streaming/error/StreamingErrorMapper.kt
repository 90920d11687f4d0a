package streaming.error

import com.google.gson.Gson
import stream.errors.StreamGeolocationException
import stream.errors.StreamGenericException
import stream.errors.StreamNotAllowedException

class StreamingErrorMapper(private val gson: Gson) {

    /** Reads a stream provider's JSON error body into the given type. */
    class ErrorParser(private val gson: Gson) {
        fun parse(type: Class<*>, json: String): Any? = gson.fromJson(json, type)
    }

    /** The parser of the JSON error bodies (app.network.NetworkInterceptor's stream variant). */
    val errorParser: ErrorParser = ErrorParser(gson)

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

        /** [throwStreamingError] for the network layer: always throws the exception of [code]. */
        fun throwStreamError(code: String?): Nothing {
            throwStreamingError(code)
            throw StreamGenericException("Unknown streaming error occurred.")
        }
    }

}
