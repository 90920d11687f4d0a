/*
 * Builds a localized button view model for bonus campaign messages. The label is picked from the
 * agree and overview flags, and the style from the button's type string.
 */
package remotemessage.ui

import localization.LocalizationManager
import messages.RemoteMessageButton
import mapper.BaseMapper3
import app.async.CommonUtils
import com.norrivia.sport.R
import com.norrivia.user.feature.remotemessages.model.RemoteMessageButtonViewModel

class BonusCampaignMapper(
    localizationManager: LocalizationManager,
    private val commonUiMapper: RemoteMessageUiUtils,
) : BaseMapper3(localizationManager) {

    /**
     * A null button still yields a model: value and type fall back to empty strings and the
     * secondary style is used. The bonus-pager provider goes to CommonUtils.invokeIf together with
     * isAgree.
     */
    fun toButtonViewModel(
        button: RemoteMessageButton?,
        isAgree: Boolean,
        isOverview: Boolean,
    ): RemoteMessageButtonViewModel {
        return RemoteMessageButtonViewModel(
            localize(
                if (isAgree) {
                    // The two flags pick one of four keys, e.g. isAgree false and isOverview true
                    // gives the dismiss key.
                    if (isOverview) {
                        "martech.hub.modal_button_more-info"
                    } else {
                        "martech.hub.modal_button_jump-in"
                    }
                } else {
                    if (isOverview) {
                        "martech.hub.modal_button_dismiss"
                    } else {
                        "martech.hub.modal_button_no-thanks"
                    }
                }
            ),
            if (commonUiMapper.isAcceptOrOptIn(button) == true) {
                // The style follows the button type, not isAgree, so a decline button whose type
                // is "accept" is still primary.
                R.attr.remoteMessageButtonAgreePrimary
            } else {
                R.attr.remoteMessageButtonAgreeSecondary
            },
            button?.value ?: "",
            isAgree,
            CommonUtils.invokeIf(StartScreenProvider.bonusPagerScreen, isAgree),
            button?.type ?: ""
        )
    }

}
