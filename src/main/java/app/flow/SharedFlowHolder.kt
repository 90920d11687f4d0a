/*
 * Builds, once during construction, an RxJava observable over a feature-toggle flow. The
 * FeatureRepository comes from DependencyFactory, and its FeatureToggle stream is mapped by
 * FlagMapper. Errors are turned into a DataResult error value by FlowStepContinuation(0), and the
 * result is held as state in the given scope, starting from DataResultFactory.initial().
 */
package app.flow

import app.main.DependencyFactory
import flags.FeatureToggle
import flowutil.FlowHelpers
import flows.CatchingFlow
import flows.SharingPolicy
import koin.KoinProvider
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import challenges2.FlagMapper
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import result.DataResult
import results.DataResultFactory
import scope.ManagedScope
import settings.FeatureRepository
import settings.FeatureRepositoryImpl

class SharedFlowHolder(scope: ManagedScope) : KoinComponent {
    val observable: io.reactivex.rxjava3.internal.operators.observable.ObservableCreate<*>

    init {
        // The lazy value is read at once, so the repository is resolved inside init rather than on
        // first use.
        val repository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyFactory(this, 25)).value as FeatureRepository
        val flow = FlowHelpers.toFlow((repository as FeatureRepositoryImpl).observe(FeatureToggle))
        val mapper = FlagMapper(flow, DataResult.factory, 12)
        observable = kotlinx.coroutines.rx3.e_2.b(
            FlowHelpers.stateInScope(
                CatchingFlow(mapper, FlowStepContinuation(0)),
                scope,
                SharingPolicy.create(0L, 3),
                DataResultFactory.initial(),
            ),
            EmptyCoroutineContext,
        )
    }

    override fun getKoin(): Koin {
        return KoinProvider.current()
    }
}
