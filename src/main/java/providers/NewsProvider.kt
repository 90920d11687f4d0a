package providers

/** The news of the offer lists ([app.social.providers.SocialNewsProvider]), under the name the match list takes them by. */
typealias NewsProvider = app.social.providers.SocialNewsProvider
