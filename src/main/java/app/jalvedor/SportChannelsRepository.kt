package app.jalvedor

import io.reactivex.rxjava3.subjects.BehaviorSubject
import callables.ManagerCallable
import com.norrivia.analytics.prefs.InstallationIdPreferencesManager
import com.norrivia.stats.data.model.StatsSport
import consumers.ValueConsumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable
import lifecycle.AppComponent
import social.config.SocialFeatureFlagsProvider as FeatureFlagsProvider
import mapper.NotificationChannelsMapper
import sportchannels.SportChannelsSource
import stats.StatsSportManager
import vendor.VendorInfoProvider
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The sports whose notifications can be chosen: the stats sports ([statsSportManager]) are read
 * once and kept in [subject], then mapped to their notification channels. [featureFlagsProvider]
 * gives the social feature flags, from which the settings build the social channels.
 */
@Suppress("UNCHECKED_CAST")
class SportChannelsRepository(
    val mapper: NotificationChannelsMapper,
    val vendorInfoProvider: VendorInfoProvider,
    val featureFlagsProvider: FeatureFlagsProvider,
    installationIdManager: InstallationIdPreferencesManager,
    val statsSportManager: StatsSportManager
) : AppComponent, SportChannelsSource {
    val subject = BehaviorSubject.create<List<StatsSport>>()

    fun observeSportChannels(): V_2<Any, Any> {
        // The stats sports are only fetched while the subject holds no value yet
        val source: Observable<Any> = if (subject.hasValue()) {
            subject as Observable<Any>
        } else {
            // ValueConsumer(20, this) sees each fetched value, and StatsSportChannelsMapper(this,
            // 1) then replaces it with the subject.
            ObservableDoOnEach(
                ObservableFromCallable(ManagerCallable(5, statsSportManager)).subscribeOn(Schedulers.io()),
                ValueConsumer(20, this),
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION
            ).flatMap(StatsSportChannelsMapper(this, 1) as Function<Any, ObservableSource<Any>>)
        }
        // Both sources go through the type 0 mapping, which casts each emitted value to a List.
        return V_2(source, StatsSportChannelsMapper(this, 0), 1)
    }
}
