package social.onboarding

/**
 * What reaches the social onboarding view model from its screen, e.g. a user action on the form
 * ([OnboardingInteraction]).
 */
interface OnboardingEvent
