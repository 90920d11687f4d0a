package app.account.history

import injection.Container as ServiceScope
import injection.registry as scope
import injection.resolve
import services.ServiceFactory

// Resolves the service registered for the given index from the owner's scope.
// Only the bonus history page's entry is served here; the table's other indexes (the account
// screens' contracts and presenters) are resolved by those screens' own classes.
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
