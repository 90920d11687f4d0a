/*
 * Turns values handed to it into UI states for the presenter, choosing its behaviour by the
 * ordinal given at construction. Ordinal 0 wraps a LicenseEvent in NapoleonLicenseShowScreen; any
 * other ordinal builds the licence preferences content from a BonusConfig and emits it as a
 * TournamentSectionData.
 */
package app.ui.text

import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import app.config.BonusConfig
import app.license.ui.AmountEvent
import app.license.ui.LicenseEvent
import app.license.ui.LicenseInput
import app.offer.odds.OfferUiUtils
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import kotlin.jvm.internal.Lambda
import text.spans.ClickableTextSpan

class NapoleonLicenseLambda(
    val presenter: NapoleonLicensePresenter,
    val ordinal: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p0: Any?): kotlin.Unit {
        // The argument's type depends on the ordinal, so ordinal 0 must be paired with
        // LicenseEvent values and ordinal 1 with BonusConfig values, or the cast throws
        // ClassCastException.
        when (ordinal) {
            0 -> presenter.emitUiState(NapoleonLicenseShowScreen(p0 as LicenseEvent))
            else -> {
                val config = p0 as BonusConfig
                val mapper = presenter.screenMapper
                val licenseInput = LicenseInput(config)
                val screenTitle = mapper.text("label_license_preferences_title")
                val description = mapper.text("label_license_preferences_description")
                val linkText = mapper.text("label_license_preferences_description_link")
                val buttonCaption = mapper.text("label_license_preferences_submit_action")
                val screenTitle2 = mapper.text("label_license_preferences_title")
                // With description "Choose" and link "Read more", the result is "Choose", then
                // what appendDoubleNewline appends, then "Read more" carrying an UnderlineSpan and
                // a ClickableTextSpan.
                val descriptionText = SpannableStringBuilder(description).apply {
                    OfferUiUtils.appendDoubleNewline(this)
                    OfferUiUtils.appendWithSpans(this, linkText, UnderlineSpan(), ClickableTextSpan())
                }
                // The browser arguments pair config.licensePreferencesUrl with the title key read
                // a second time.
                presenter.emitUiState(
                    TournamentSectionData(
                        AmountEvent(
                            screenTitle,
                            descriptionText,
                            buttonCaption,
                            BrowserFragmentArgsData(
                                config.licensePreferencesUrl,
                                screenTitle2,
                            )
                        )
                    )
                )
            }
        }
        return kotlin.Unit
    }
}
