/*
 * Builds the title, description and icon of a money transfer result dialog from the transfer type
 * and status held in the wrapper's argsData. Deposits are distinguished by status, while
 * withdrawals are distinguished by type, with instant, betshop and other withdrawals getting
 * different texts. Texts are looked up by key through localizationManager and the icon id through
 * resProvider, and the three getters are independent, so they can be called in any order.
 */
package app.moneytransfer.result

import android.text.SpannableStringBuilder
import app.moneytransfer.result2.MoneyTransferResultDialogDataWrapper
import com.norrivia.user.data.model.MoneyTransferResultStatus
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import extensions.appendNewline
import extensions.appendWithSpans
import localization.LocalizationManager
import org.joda.time.DateTime
import resources.ResourceProvider
import app.extensions.containsAny

class MoneyTransferResultMapper(
    val localizationManager: LocalizationManager,
    val resProvider: ResourceProvider
) {

    /**
     * Set once when the mapper is constructed, not on each call.
     */
    val createdAt = DateTime()

    /** The labels' source (the same as [localizationManager]). */
    val localizer: LocalizationManager
        get() = localizationManager

    fun getResultTitle(data: MoneyTransferResultDialogDataWrapper): CharSequence = data
        .run {
            // Deposit titles depend only on status; the when covers SUCCESS and FAILURE as an
            // exhaustive expression, so it needs no else branch.
            if (argsData.type.isDeposit) {
                when (argsData.status) {
                    MoneyTransferResultStatus.SUCCESS -> localizationManager.acquireString("label_deposit_result_success")
                    MoneyTransferResultStatus.FAILURE -> localizationManager.acquireString("label_deposit_result_failure_title")
                }
            } else {
                // Withdrawal titles ignore status: types matched by containsAny against
                // WITHDRAW_BETSHOP or WITHDRAW_INSTANT get the requested title, and every other
                // withdrawal type gets the success title.
                if (argsData.type.containsAny(MoneyTransferType.WITHDRAW_BETSHOP, MoneyTransferType.WITHDRAW_INSTANT)) {
                    localizationManager.acquireString("label_withdrawal_result_requested_title")
                } else {
                    localizationManager.acquireString("label_withdrawal_result_success_title")
                }
            }
        }

    fun getResultDescription(data: MoneyTransferResultDialogDataWrapper): CharSequence = data.run {
        // For deposits, only FAILURE has a description; a successful deposit yields an empty
        // string.
        return@run if (argsData.type.isDeposit) {
            if (argsData.status == MoneyTransferResultStatus.FAILURE) {
                localizationManager.acquireString("label_deposit_result_failure_description")
            } else {
                ""
            }
        } else {
            when (argsData.type) {
                MoneyTransferType.WITHDRAW_INSTANT -> {
                    // Instant withdrawals combine the email info and the code description,
                    // separated by two newlines, which leaves one blank line between them.
                    SpannableStringBuilder().apply {
                        appendWithSpans(localizationManager.acquireString("label_withdrawal_result_success_email_info"))
                        appendNewline()
                        appendNewline()
                        appendWithSpans(localizationManager.acquireString("label_withdrawal_result_success_description_code"))
                    }
                }
                // Betshop withdrawals show only the code description, without the email info that
                // instant withdrawals add.
                MoneyTransferType.WITHDRAW_BETSHOP -> localizationManager.acquireString("label_withdrawal_result_success_description_code")
                else -> localizationManager.acquireString("label_withdrawal_result_success_description")
            }
        }
    }

    /**
     * The icon depends only on status, never on transfer type; the chosen id is passed to
     * resProvider.getDrawableId and its result is returned.
     */
    fun getResultIconResId(data: MoneyTransferResultDialogDataWrapper): Int = data.run {
        // Theme attribute ids resolved through the resource provider
        val attrId = when (argsData.status) {
            MoneyTransferResultStatus.SUCCESS -> 2130970081
            MoneyTransferResultStatus.FAILURE -> 2130970082
        }
        resProvider.getDrawableId(attrId)
    }
}
