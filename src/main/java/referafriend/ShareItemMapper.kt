/*
 * Runs inside the Rx chain that DialogClickListener builds over the bonus config. It turns each
 * BonusConfig into either a RafShareItem for sharing or BrowserFragmentArgsData for the terms
 * page. Both branches read the presenter's argsData and the localization manager of its mapper.
 * Each uses the config type or ReferFriendMapper.resolveType to pick paid or free text and URLs.
 * The return type is Any, so callers must cast the result.
 */
package referafriend

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.link.share.RafShareItem
import com.norrivia.link.share.UserShareItem
import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType
import io.reactivex.rxjava3.functions.Function
import app.config.BonusConfig
import rafinput.RafShareInput
import rafmapper.ReferFriendMapper
import urlutils.isWebUrl

/**
 * Kind 0 maps the config to the item to share, any other kind to the terms browser arguments.
 */
class ShareItemMapper(val presenter: ReferFriendDialogPresenter, val kind: Int) : Function<BonusConfig, Any> {
    override fun apply(config: BonusConfig): Any {
        val presenter2 = presenter

        return when (kind) {
            0 -> {
                val argsData = presenter2.argsData
                val inviterName = argsData.inviterName
                val inviterNickname = argsData.inviterNickname
                val inviterAvatarUrl = argsData.inviterAvatarUrl
                val message = argsData.message
                val hasRabbitBonus = argsData.hasRabbitBonus
                val shareData = RafShareInput(inviterName, inviterNickname, inviterAvatarUrl, message, config, hasRabbitBonus)

                val localizationManager = presenter2.mapper.localizationManager
                // A null nickname becomes an empty argument to the title string.
                val title = localizationManager.getString("label_raf_share_title", inviterNickname.orEmpty()).toString()

                val description = when (config.referAFriendType) {
                    ReferAFriendGlobalType.PAID -> localizationManager.getString("label_raf_share_paid_description")
                    else -> localizationManager.getString("label_raf_share_free_description")
                }.toString()

                val globalType = config.referAFriendType
                val value = ReferFriendMapper.resolveType(globalType, hasRabbitBonus).value
                val link = when {
                    message == null -> null
                    message.isWebUrl() -> message
                    message.isNotBlank() -> "${"https://share.example".removeSuffix("/")}/${message.removePrefix("/")}"
                    else -> ""
                }
                // The avatar URL is URL-encoded as a query value, so for example a b/c becomes
                // a+b%2Fc. A null avatar encodes as an empty value.
                val imageLink = "https://share.example/app/image/public/profile/share?image_url=${java.net.URLEncoder.encode(inviterAvatarUrl.orEmpty(), "UTF-8")}"
                val hasNoAvatar = inviterAvatarUrl == null || inviterAvatarUrl.isBlank()

                // The display name falls back to inviterName when the nickname is null, and the
                // last flag is true only for a non-blank avatar.
                val userShareItem = UserShareItem(inviterName, inviterNickname ?: inviterName, inviterAvatarUrl, imageLink, !hasNoAvatar)
                // hasRabbitBonus is compared with true, so null counts as no bonus.
                val isPaid = globalType == ReferAFriendGlobalType.PAID || hasRabbitBonus == true

                RafShareItem(title, description, inviterNickname, value, userShareItem, config.shareLink, isPaid, inviterName)
            }

            else -> {
                val hasBonus = presenter2.argsData.hasRabbitBonus

                val dialogTitle = presenter2.mapper.localizationManager.getString("label_raf_popup_terms_param")

                // The terms URL is chosen by the type that resolveType returns for the config type
                // and the bonus flag, not by the raw config type.
                val termsUrl = when (ReferFriendMapper.resolveType(config.referAFriendType, hasBonus)) {
                    ReferAFriendGlobalType.PAID -> config.paidTermsUrl
                    else -> config.freeTermsUrl
                }

                BrowserFragmentArgsData(termsUrl, dialogTitle)
            }
        }
    }
}
