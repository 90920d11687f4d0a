package video

import io.reactivex.rxjava3.core.Single

/** The video stream back end: an access token for a match stream, at [url], in the [accept] format. */
interface VideoApi {
    fun getAccessToken(url: String, accept: String): Single<Any>
}
