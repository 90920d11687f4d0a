/*
 * Carries number formats, ticket types, feature switches and image or link addresses as one
 * immutable value. The two base user image addresses default to constants in the companion object.
 * Generated equality also compares the three NumberFormat instances.
 */
package app.ticket.config

import com.norrivia.core.model.CountryType
import com.norrivia.ticket.data.model.TicketType
import org.joda.time.DateTime
import java.text.NumberFormat

data class TicketAppConfig(
    val featureFlags: AdditionalDetailsUiModel,
    val oddsFormat: NumberFormat,
    val moneyFormat: NumberFormat,
    val wholeNumberFormat: NumberFormat,
    val currency: String,
    val mainTicketType: TicketType,
    val otherAppTicketType: TicketType?,
    val countryType: CountryType,
    val isRetailEnabled: Boolean,
    val isSocialEnabled: Boolean,
    val staticDataUrl: String,
    val shareMetaDataImageUrl: String,
    val socialTicketMetaDataImageUrl: String,
    val baseUserImageUrl: String = BASE_USER_IMAGE_URL,
    val baseUserMetaDataImageUrl: String = BASE_USER_META_DATA_IMAGE_URL,
    val cashoutConfirmationDurationMs: Int,
    val shouldShowStakeNetInfo: Boolean = false,
    val napoleonTicketsDataMigrationEndDate: DateTime?,
    val brameVikTermsUrl: String?,
    val isBeltaTixBookieEnabled: Boolean,
    val isDoubleGenerosityDescriptionVisible: Boolean
) {
    companion object {
        private const val BASE_USER_IMAGE_URL = "https://social-front.example"
        /**
         * Appends a path to the base address and ends with an empty image_url query value, so the
         * image address is meant to follow directly.
         */
        private const val BASE_USER_META_DATA_IMAGE_URL = "$BASE_USER_IMAGE_URL/app/image/public/profile/share?image_url="
    }
}
