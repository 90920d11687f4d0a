/*
 * Community chat title that carries browser arguments and a share item along with its title.
 */
package app.chat.ui

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.link.share.CommunityShareItem

data class Community(
    val argsData: BrowserFragmentArgsData,
    val shareItem: CommunityShareItem,
    override val title: CharSequence
) : ChatTitle()
