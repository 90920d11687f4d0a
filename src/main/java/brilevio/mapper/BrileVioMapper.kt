package brilevio.mapper

import app.brilevio.BrileVioViewModel
import app.config.BonusConfig
import app.user.model.SuperBetUser
import app.user.model.User
import com.norrivia.user.feature.money.paysafe.model.BrileVioArgsData
import localization.LocalizationManager
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Maps the player, the account config and the form's arguments to what the paysafe payer form
 * shows. Each field is filled from the details stored with the last paysafe withdrawal first, then
 * from the account's details; the date of birth can only be picked between 100 and 18 years ago.
 */
class BrileVioMapper(
    private val localizationManager: LocalizationManager,
) {

    fun mapToViewModel(user: User, config: BonusConfig, argsData: BrileVioArgsData): BrileVioViewModel {
        val details = (user as? SuperBetUser)?.details
        val today = DateTime.now().withTimeAtStartOfDay()
        val maxDate = today.minusYears(ADULT_AGE_YEARS)
        val minDate = today.minusYears(MAX_AGE_YEARS)
        val birthDate = parseBirthDate(argsData.storedBirthDate)
            ?.takeIf { !it.isBefore(minDate) && !it.isAfter(maxDate) }
        val amount = config.formatter.format(argsData.amount) + " " + config.currency
        return BrileVioViewModel(
            title = localizationManager.localize("label_paysafe_withdraw_form_title"),
            description = localizationManager.getSpannable("label_paysafe_withdraw_form_description", amount),
            dateOfBirthHint = localizationManager.localize("label_paysafe_withdraw_form_date_of_birth"),
            dateOfBirthValue = birthDate,
            dateOfBirthFormat = DATE_FORMAT,
            dateOfBirthMinDate = minDate,
            dateOfBirthMaxDate = maxDate,
            dateOfBirthInitialDate = birthDate ?: maxDate,
            firstNameHint = localizationManager.localize("label_paysafe_withdraw_form_first_name"),
            firstNameValue = argsData.storedFirstName ?: details?.firstName,
            lastNameHint = localizationManager.localize("label_paysafe_withdraw_form_last_name"),
            lastNameValue = argsData.storedLastName ?: details?.lastName,
            emailHint = localizationManager.localize("label_paysafe_withdraw_form_email"),
            emailValue = argsData.storedEmail ?: details?.email,
            storeDataTitleLabel = localizationManager.localize("label_paysafe_withdraw_form_store_data_title"),
            storeDataDescriptionLabel = localizationManager.localize("label_paysafe_withdraw_form_store_data_description"),
            storeDataChecked = argsData.hasStoredData,
            submitButtonLabel = localizationManager.localize("label_paysafe_withdraw_form_submit"),
        )
    }

    /** The stored birth date, written either as the form shows it (dd/MM/yyyy) or as an ISO date. */
    private fun parseBirthDate(value: String?): DateTime? {
        if (value.isNullOrBlank()) return null
        return runCatching { DateTimeFormat.forPattern(DATE_FORMAT).parseDateTime(value) }
            .recoverCatching { DateTime.parse(value) }
            .getOrNull()
            ?.withTimeAtStartOfDay()
    }

    private companion object {
        const val DATE_FORMAT = "dd/MM/yyyy"
        const val ADULT_AGE_YEARS = 18
        const val MAX_AGE_YEARS = 100
    }
}
