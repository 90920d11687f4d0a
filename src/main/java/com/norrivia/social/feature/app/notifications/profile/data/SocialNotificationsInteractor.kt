package com.norrivia.social.feature.app.notifications.profile.data

/** The social notifications of the user's profile, loaded section by section. */
interface SocialNotificationsInteractor {

    /**
     * The sections of the notifications list, in the order they are loaded: pinned ones, new
     * (unseen) ones, then the ones already seen.
     */
    enum class NotificationsSectionType {
        PINNED,
        NEW,
        SEEN,
    }
}
