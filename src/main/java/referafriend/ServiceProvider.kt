/*
 * Supplies the dialog's ReferFriendDialogContract from the owner's scope, looked up by its Kotlin
 * class with no qualifier and with parameters from ParametersFactory(owner, 24).
 */
package referafriend

import injection.ParametersFactory
import kotlin.jvm.internal.Reflection
import scope.ScopeOwner

/**
 * Resolves the dialog presenter from the owner's scope.
 */
class ServiceProvider(private val owner: ScopeOwner) : Function0<ReferFriendDialogContract> {

    override fun invoke(): ReferFriendDialogContract =
        owner.getScope().get(Reflection.getOrCreateKotlinClass(ReferFriendDialogContract::class.java), null, ParametersFactory(owner, 24))
}
