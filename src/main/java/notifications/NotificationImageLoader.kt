package notifications

import android.content.Context

/** Loads the images of push notifications (the sender's round avatar) with the app's [context]. */
class NotificationImageLoader(
    val context: Context,
)
