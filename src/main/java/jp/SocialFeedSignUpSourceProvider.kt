package jp

import Nq.SignUpSourceProvider

/** Sign-ups started from the following feed report the social feed as their source. */
object SocialFeedSignUpSourceProvider : SignUpSourceProvider {
    override fun invoke(): String = "social_feed"
}
