package rafmapper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.referafriend.ReferAFriendDialogViewModel
import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData
import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType
import localization.LocalizationManager

/**
 * Maps the refer-a-friend dialog's args to its labels: the title names the inviter, the description
 * (paid or free invitation) ends with the terms link, the buttons share or close.
 */
class ReferFriendMapper(
    val localizationManager: LocalizationManager,
) {

    fun mapToViewModel(argsData: ReferAFriendDialogArgsData): ReferAFriendDialogViewModel {
        val inviter = argsData.inviterNickname?.takeIf { it.isNotBlank() } ?: argsData.inviterName
        val title = localizationManager.getString("label_raf_popup_title", inviter)
        val descriptionKey = if (argsData.hasRabbitBonus == true) {
            "label_raf_popup_paid_description"
        } else {
            "label_raf_popup_free_description"
        }
        val description = SpannableStringBuilder(localizationManager.getString(descriptionKey, inviter))
        val terms = localizationManager.getString("label_raf_popup_terms_param")
        if (terms.isNotBlank()) {
            if (description.isNotEmpty()) description.append(" ")
            val start = description.length
            description.append(terms)
            // The terms link is the description's last span; the dialog decides what a tap does.
            description.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                },
                start,
                description.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return ReferAFriendDialogViewModel(
            titleLabel = title,
            descriptionLabel = description,
            actionPositiveLabel = localizationManager.getString("label_raf_popup_share"),
            actionNegativeLabel = localizationManager.getString("label_raf_popup_close"),
        )
    }

    companion object {
        /**
         * The type the invitation counts as: paid when the country runs paid refer-a-friend or the
         * inviter gets the bonus; else the country's type (MIX when none is set).
         */
        @JvmStatic
        fun resolveType(globalType: ReferAFriendGlobalType?, hasRabbitBonus: Boolean?): ReferAFriendGlobalType =
            if (globalType == ReferAFriendGlobalType.PAID || hasRabbitBonus == true) {
                ReferAFriendGlobalType.PAID
            } else {
                globalType ?: ReferAFriendGlobalType.MIX
            }
    }
}
