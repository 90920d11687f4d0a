package Nq

/**
 * The social onboarding's handler under the name that the following feed's presenter (jp.SocialFeedPresenter)
 * imports: the first commit's app.daltavex.DaltaVexViewModel, which keeps the screen that starts the onboarding
 * (setScreenType) and where a sign-up comes from (setSignUpSourceProvider), as the chat, the profile and a betting
 * room's tickets use it.
 */
typealias DaltaVexStateHandler = app.daltavex.DaltaVexViewModel

/** Gives the sign-up source that the onboarding reports (where the user signed up from): DaltaVexViewModel's form. */
typealias SignUpSourceProvider = () -> String
