package rest.social

import io.reactivex.rxjava3.functions.Function
import com.norrivia.social.data.rest.social.model.SocialMessageRequestBody

// mode 0 accepts the message request, any other value declines it
class MessageRequestMapper(
    val body: SocialMessageRequestBody,
    val mode: Int,
) : Function<SocialApi, LQ.a_2> {

    override fun apply(api: SocialApi): LQ.a_2 {
        // Only 0 accepts, so 1, -1 or any unknown mode sends a decline.
        return when (mode) {
            0 -> api.acceptMessageRequest(body)
            else -> api.declineMessageRequest(body)
        }
    }
}
