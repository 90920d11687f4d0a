package Nq

/**
 * The social onboarding's view model under the name that the notifications' view model
 * (Lq.NotificationsViewModel) and its base (Cq.SocialPresenter) import: app.daltavex.DaltaVexViewModel.
 */
typealias DaltaVexViewModel = app.daltavex.DaltaVexViewModel
