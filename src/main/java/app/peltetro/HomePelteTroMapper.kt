package app.peltetro

import android.text.SpannableStringBuilder
import app.config.BonusConfig
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import localization.LocalizationManager
import remote.config.domain.ObserveRemoteConfigUseCase
import resources.ResourceProvider
import spanutils.applySpanParts
import text.spans.SpannablePart

/**
 * Builds the top of the responsible-gambling menu ([HomePelteTroViewModel]): the help text, whose
 * help-website part and phone number are links (tagged with the view model's click actions), the
 * website's browser args and the phone number. The help contacts are the support contacts of the
 * remote config; where it names none, the account config's help phone and website.
 */
class HomePelteTroMapper(
    private val localizationManager: LocalizationManager,
    private val resources: ResourceProvider,
    private val observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
) {

    fun map(config: BonusConfig): HomePelteTroViewModel {
        val support = observeRemoteConfigUseCase.getConfigFlow().value?.support
        val phone = support?.phone ?: config.helpPhone.orEmpty()
        val website = support?.web ?: config.helpWebsite.orEmpty()
        val websiteText = localizationManager.getString("menu_responsible_gambling_part_1_new")
        val text = SpannableStringBuilder(localizationManager.getString("menu_responsible_gambling_description_new", websiteText, phone))
        val linkColor = resources.getColor(LINK_COLOR_ATTR)
        val viewModel = HomePelteTroViewModel(
            textLabel = text,
            webArgsData = BrowserFragmentArgsData(website, localizationManager.getString("label_help_website_title")),
            phoneNumberArgsData = PelteTroPhoneNumberArgsData(phone),
            phoneNumber = phone,
        )
        text.applySpanParts(SpannablePart(websiteText, textColor = linkColor, clickableId = viewModel.pelteTroWebClickAction))
        // Without a phone number there is no phone link.
        if (phone.isNotBlank()) {
            text.applySpanParts(SpannablePart(phone, textColor = linkColor, clickableId = viewModel.pelteTroPhoneClickAction))
        }
        return viewModel
    }

    private companion object {
        /** The theme colour of the menu's links (the one the first commit's menu texts take). */
        const val LINK_COLOR_ATTR = 2130970923
    }
}
