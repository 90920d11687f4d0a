package social.notifications.ui

import android.view.View
import app.feature.dispatch.NotificationListener
import com.norrivia.core.link.NotificationDeepLinkData

/** A tap on a bucket row or its "view all" / "view tickets" button: opens the bucket's [deepLinkData] (none: nothing). */
internal class NotificationClickListener(
    private val listener: NotificationListener,
    private val deepLinkData: NotificationDeepLinkData?,
) : View.OnClickListener {
    override fun onClick(v: View?) = listener.onDeepLinkClick(deepLinkData, null)
}
