package social.onboarding

/** The onboarding's login form was submitted: the user goes to the login screen. */
internal data object LoginAction : OnboardingAction
