package analysiscard

import app.social2.DaltaVexMapperInputModel
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import localization.LocalizationManager

/**
 * The texts of the social onboarding form (app.daltavex.OnboardingStateBuilder): its labels by key,
 * the pages that the terms line's links open and the line under the button of a signed-in player.
 */
class DaltaVexMapper(val localizationManager: LocalizationManager) {

    /** The label of [key] as plain text, its format specifiers left for the caller. */
    fun localize(key: String): String = localizationManager.getString(key)

    /**
     * The page that the terms line's [part] opens: the terms of use ([termsOfUse]) open the social
     * terms and conditions, the privacy policy ([privacyPolicy]) its privacy policy, both from the
     * social config of [input]; the part's text is the page's title.
     */
    fun mapTermsLinkArgs(
        part: String,
        termsOfUse: String,
        privacyPolicy: String,
        input: DaltaVexMapperInputModel,
    ): BrowserFragmentArgsData {
        val config = input.socialFeatureConfig
        val url = if (part == termsOfUse) config.termsAndConditionsUrl else config.privacyPolicyUrl
        return BrowserFragmentArgsData(url = url, title = if (part == privacyPolicy) privacyPolicy else termsOfUse)
    }

    /** The line that lets a signed-in player leave the form without joining. */
    fun mapLoggedInLabel(): String = localize("label_social_onboarding_skip")
}
