package terms

/**
 * The terms line of the social onboarding's join forms (JoinSocialFormState, JoinSocialInviteFormState):
 * its text with the terms of use and privacy policy marked as links, as app.daltavex.OnboardingStateBuilder
 * builds it.
 */
typealias TermsUiState = annotatedtext.AnnotatedLabel
