/*
 * Forwards each value to the receiver's bind; a wrong-typed or null receiver or value fails the
 * cast.
 */
package user.profile.ui

import profilemodel.ProfileUiModel

class BindViewModelReference(private val receiver: Any?): Function1<Any, Unit> {
    override fun invoke(viewModel: Any) =
        (receiver as UserSocialView).bind(viewModel as ProfileUiModel)
}
