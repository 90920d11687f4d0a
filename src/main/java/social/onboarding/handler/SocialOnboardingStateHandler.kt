package social.onboarding.handler

/**
 * The social onboarding's view model under the name that the profile's and the chat's presenters
 * (app.social.profile2.UserProfilePresenter, app.chat.bind.ChatPresenter) import: app.daltavex.DaltaVexViewModel,
 * which builds the form for the screen that they set and signs the player up.
 */
typealias SocialOnboardingStateHandler = app.daltavex.DaltaVexViewModel
