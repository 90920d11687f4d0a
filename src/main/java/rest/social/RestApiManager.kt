package rest.social

import com.norrivia.core.language.LanguageType
import com.norrivia.social.data.TranslationText
import com.norrivia.social.data.User
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.data.data.model.SocialErrorType
import io.reactivex.rxjava3.core.Single
import social.error.SocialException
import social.user.SocialUserWrapper

/**
 * Gives the social back end's API. The API is built from the social config (base URL, client
 * headers), which arrives from the remote config, so callers get it as a Single that waits for the
 * first config and then always gives the API of the current one.
 */
interface RestApiManager {

    /** The API of the current config, once a config has been applied. */
    fun firstConfig(): Single<SocialApi>

    fun api(): Single<SocialApi> = firstConfig()

    fun restApi(): Single<SocialApi> = firstConfig()

    fun getApi(): Single<SocialApi> = firstConfig()

    /** The social profile of [userId]. */
    fun getUser(userId: String): Single<User> = firstConfig().flatMap { api -> api.getUser(userId) }

    /**
     * The signed-in user's own social profile together with the social config. [forceRefresh] asks
     * the back end for fresh data rather than a cached answer. A user without a social profile is
     * no error: the wrapper then holds no user and the NO_SOCIAL_PROFILE exception.
     */
    fun getUser(forceRefresh: Boolean): Single<SocialUserWrapper> = firstConfig().flatMap { api ->
        val headers = if (forceRefresh) mapOf("Cache-Control" to "no-cache") else emptyMap()
        Single.zip(api.getUserProfile(headers), api.getDefaultConfig()) { user, config ->
            SocialUserWrapper(user = user, userConfig = config)
        }.onErrorResumeNext { error ->
            if (error is SocialException && error.type == SocialErrorType.NO_SOCIAL_PROFILE) {
                Single.just(SocialUserWrapper(error = error))
            } else {
                Single.error(error)
            }
        }
    }

    /** The translation of message [messageId] of the [commentType] chat [commentId] into [language]. */
    fun getTranslation(
        commentType: SocialCommentType,
        commentId: String,
        messageId: String,
        language: LanguageType,
    ): Single<TranslationText> =
        firstConfig().flatMap { api -> api.getTranslation(commentType.path, commentId, messageId, language.code) }
}
