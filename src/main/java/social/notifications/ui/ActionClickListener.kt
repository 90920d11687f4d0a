package social.notifications.ui

import android.view.View
import app.feature.dispatch.NotificationListener
import com.norrivia.core.link.DeepLinkData
import com.norrivia.social.data.NotificationType

/** A tap on a notification row that has its own link: opens [deepLinkData]. */
internal class ActionClickListener(
    private val listener: NotificationListener,
    private val deepLinkData: DeepLinkData,
    private val notificationType: NotificationType?,
) : View.OnClickListener {
    override fun onClick(v: View?) = listener.onDeepLinkClick(deepLinkData, notificationType)
}
