package rest.social

import OQ.n_2
import com.norrivia.social.data.rest.social.model.SocialMessageRequestBody

// mode 0 accepts the message request, any other value declines it
class MessageRequestMapper(
    val body: SocialMessageRequestBody,
    val mode: Int,
) : n_2<SocialApi, LQ.a_2> {

    override fun apply_2(api: SocialApi): LQ.a_2 {
        // Only 0 accepts, so 1, -1 or any unknown mode sends a decline.
        return when (mode) {
            0 -> api.acceptMessageRequest(body)
            else -> api.declineMessageRequest(body)
        }
    }
}
