package app.user.domain

/** The user's interactor as the account screens use it: its [repository] (an app.user.data.UserStateRepository). */
class UserInteractor(
    val repository: Any,
)
