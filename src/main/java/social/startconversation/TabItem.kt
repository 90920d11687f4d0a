package social.startconversation

import android.os.Parcelable
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.social.feature.app.startconversation.pager.model.StartConversationTabType

/**
 * A tab of the start-conversation pager: its [title], which tab it is ([key]) and the page it shows,
 * the screen [fragment] with its [argsData].
 */
data class TabItem(
    override val title: String,
    val key: StartConversationTabType,
    val fragment: NavigationKey,
    val argsData: Parcelable?,
) : tabs.TabItem() {
    override val screenType: NavigationKey get() = fragment
    override val pageArgs: Any? get() = argsData
}
