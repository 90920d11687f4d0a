package injection

import app.error.serial.appKoin
import user.profile.ui.UserSocialPresenter

/** Resolves a screen's presenter from Koin when first asked: 25 is the profile's ([UserSocialPresenter]). */
class InjectionLambda(private val owner: Any, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        25 -> appKoin().get<UserSocialPresenter>()
        else -> throw IllegalArgumentException("Unknown injection $id for $owner")
    }
}
