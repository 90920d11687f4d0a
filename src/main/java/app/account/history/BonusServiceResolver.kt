package app.account.history

import injection.Container as ServiceScope
import injection.registry as scope
import injection.resolve
import services.ServiceFactory

// The bonus history page's entry (index 0) of the first commit's ServiceResolver.kt (left out: most of its account
// screens' contracts and factories are declared nowhere): resolves the service registered for the given index from
// the owner's scope.
class ServiceResolver(private val owner: ServiceScope, private val index: Int) : Function0<Any?> {
    /**
     * The index picks both the factory and the requested type. The result is untyped, and callers
     * cast it.
     */
    public override operator fun invoke(): Any? {
        var result: Any?
        when (index) {
            0 -> {
                // Index 0 is the fragment's coordinator, which it casts to
                // HistoryViewModelContract.
                result = owner.scope().resolve(ServiceFactory(owner, 12), HistoryViewModelContract::class, null)
            }
            else -> throw IllegalArgumentException("No bonus history service of index $index")
        }

        // Nothing is stored here. The caller's lazy delegate keeps the first result.
        return result
    }
}
