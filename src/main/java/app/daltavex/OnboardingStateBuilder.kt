/*
 * Turns the latest user state, screen type, feature config and two flags into an onboarding form
 * state, or into null when the user state calls for no form. DaltaVexViewModel passes this
 * builder's invoke to combine, so it runs again each time any input flow emits. Along the way it
 * reads the view model's invite link and mapper. The kind of form depends on the user's error type
 * and the login flag. Its texts come from localization keys that the screen type selects, and the
 * display name and the terms label are built here from the user's names and localized strings.
 */
package app.daltavex

import annotatedtext.AnnotatedLabel
import annotatedtext.TextAnnotation
import com.norrivia.link.isValid
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import invite.toInviterUiState
import java.util.Locale
import app.social2.DaltaVexMapperInputModel
import social.SocialFeatureConfig
import social.onboarding.JoinScreenType
import social.onboarding.JoinSocialFormState
import social.onboarding.JoinSocialInviteFormState
import social.onboarding.LoginFormState
import social.onboarding.OnboardingButtonState
import social.onboarding.OnboardingFormState
import social.onboarding.OnboardingScreenType
import social.user.SocialUserWrapper
import textutil.forEachWord
import textutil.linkSpans
import textword.TextWord
import util.valueIf

class OnboardingStateBuilder(
    private val viewModel: DaltaVexViewModel
) {
    suspend operator fun invoke(userWrapper: SocialUserWrapper?, screenType: OnboardingScreenType, config: SocialFeatureConfig, isLoggedIn: Boolean, isLoading: Boolean): OnboardingFormState? {
        val exception = userWrapper?.exception

        // A form is built only when the user is not logged in to the platform, has no social
        // profile, or isLoggedIn is true. Any other user state, including a null wrapper with
        // isLoggedIn false, gives null.
        if (exception?.type == SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM || exception?.type == SocialErrorType.NO_SOCIAL_PROFILE || isLoggedIn) {
            val socialUser = userWrapper?.user
            // The inviting user is only shown for a valid invite link
            val user: SocialUserUiState? = viewModel.dynamicLinkManager.lastInviteLink
                ?.takeIf { it.isValid() }
                ?.let { link -> valueIf({ link.toInviterUiState() }, link.isValid()) }
            val firstName = socialUser?.firstName
            val lastName = socialUser?.lastName
            val uuid = socialUser?.uuid
            // Login mode needs both a missing platform login and isLoggedIn set to false. For
            // example, NO_SOCIAL_PROFILE, or the flag set to true, gives join mode instead.
            val isNotLoggedInToPlatform = exception?.type == SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM && !isLoggedIn
            val daltaVexInputModel = DaltaVexMapperInputModel(
                firstName = firstName,
                lastName = lastName,
                userUuid = uuid,
                isLogin = isNotLoggedInToPlatform,
                screenType = screenType,
                referrerUiState = user,
                isLoading = isLoading,
                isRegister = isLoggedIn,
                socialFeatureConfig = config
            )
            val mapper = viewModel.daltaVexMapper
            val hasInviter = user != null
            val titleKey = screenType.titleKey(hasInviter, isNotLoggedInToPlatform)
            val title = if (user != null) {
                // With an inviter, the title is formatted with the inviter's username, and every
                // "**" marker is then removed from the result.
                mapper.localizationManager.format(titleKey, user.username).replace("**", "")
            } else {
                mapper.localize(titleKey)
            }
            val description = mapper.localize(screenType.descriptionKey(hasInviter, isNotLoggedInToPlatform))
            val buttonLabel = mapper.localize(screenType.buttonLabelKey(isNotLoggedInToPlatform))
            // First word of the first name in full, the other words and the last name as initials
            val displayName = if (firstName != null && !firstName.isBlank()) {
                val firstNameWords = ArrayList<TextWord>()
                forEachWord(firstName, charArrayOf(' ', '-')) { firstNameWords.add(it) }
                // Example: the words "anna" and "maria" with the last name "lee" give "Anna M.
                // L.". Only the first word keeps its full text, and its first character is
                // title-cased only when it is lower case.
                val nameParts = firstNameWords.mapIndexedNotNull { index, word ->
                    if (index == 0) {
                        word.text.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    } else {
                        word.text.firstOrNull()?.let { it.uppercaseChar() + "." }
                    }
                }
                val lastNameInitial = daltaVexInputModel.lastName?.let { name ->
                    val lastNameWords = ArrayList<TextWord>()
                    forEachWord(name, charArrayOf(' ', '-')) { lastNameWords.add(it) }
                    // Only the first character of the last name's first word is used, and an empty
                    // word list leaves no initial.
                    lastNameWords.firstOrNull()?.text?.firstOrNull()?.let { it.uppercaseChar() + "." }
                }
                buildString {
                    nameParts.forEachIndexed { index, part ->
                        append(part)
                        if (index != nameParts.lastIndex) {
                            append(" ")
                        }
                    }
                    if (lastNameInitial != null) {
                        append(" ")
                        append(lastNameInitial)
                    }
                }
            } else {
                // A null or blank first name falls back to the config's default name, and the last
                // name is then ignored.
                config.defaultDisplayName
            }
            val termsKey = screenType.termsKey(isNotLoggedInToPlatform)
            val termsText = if (termsKey != null) {
                val termsFormat = mapper.localize(termsKey)
                val termsOfUse = mapper.localize("label_social_terms_of_use")
                val privacyPolicy = mapper.localize("label_social_privacy_policy")
                // The terms format receives the two localized link labels as its first and second
                // arguments.
                val text = String.format(termsFormat, termsOfUse, privacyPolicy)
                val annotatedParts = listOf(termsOfUse, privacyPolicy)
                val argsDataBuilder = { part: String ->
                    mapper.mapTermsLinkArgs(part, termsOfUse, privacyPolicy, daltaVexInputModel)
                }
                // Marks every occurrence of each linked part in the text
                val annotations = ArrayList<TextAnnotation>()
                for (part in annotatedParts) {
                    var startIndex = 0
                    while (true) {
                        val index = text.indexOf(part, startIndex)
                        if (index == -1) {
                            break
                        }
                        // The next search starts right after this match, so matches never overlap.
                        // For example, "Terms" found at 5 gives the range 5 to 10, and the search
                        // resumes at 10.
                        startIndex = part.length + index
                        annotations.add(TextAnnotation(index, startIndex, argsDataBuilder(part)))
                    }
                }
                val annotatedLabel = AnnotatedLabel(text, annotations)
                // The spans are derived from the label's text and annotations and stored in a copy
                // of the label.
                annotatedLabel.copy(spans = linkSpans(annotatedLabel))
            } else {
                // Screens whose type gives no terms key get an empty label.
                AnnotatedLabel("")
            }
            // Only the register case, which carries isLoggedIn, asks the mapper for a logged-in
            // label.
            val loggedInLabel: String? = valueIf({ mapper.mapLoggedInLabel() }, daltaVexInputModel.isRegister)
            // The button shows the same loading flag that the builder received.
            val buttonState = OnboardingButtonState(buttonLabel, daltaVexInputModel.isLoading)
            val isJoinScreen = screenType is JoinScreenType
            val inviter = daltaVexInputModel.referrerUiState
            // An inviter outside login mode gives the invite form, and any other case outside
            // login mode gives the join form. Login mode gives the login form, which carries no
            // terms, display name or logged-in label.
            return if (inviter != null && !isNotLoggedInToPlatform) {
                JoinSocialInviteFormState(title, description, buttonState, loggedInLabel, termsText, inviter, displayName, daltaVexInputModel.userUuid)
            } else if (!isNotLoggedInToPlatform) {
                JoinSocialFormState(title, description, buttonState, loggedInLabel, termsText, isJoinScreen, displayName, daltaVexInputModel.userUuid)
            } else {
                LoginFormState(title, description, buttonState, isJoinScreen)
            }
        } else return null
    }

}
