package app.jalvedor

import callables.ManagerCallable
import com.norrivia.analytics.prefs.InstallationIdPreferencesManager
import com.norrivia.notifications.model.NotificationSportChannels
import consumers.ValueConsumer
import io.reactivex.rxjava3.internal.functions.h_2
import io.reactivex.rxjava3.internal.operators.observable.D_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.observable.X_2
import lifecycle.AppComponent
import mapper.NotificationChannelsMapper
import sportchannels.SportChannelsSource
import stats.StatsSportManager
import vendor.VendorInfoProvider

class SportChannelsRepository(
    val mapper: NotificationChannelsMapper,
    val vendorInfoProvider: VendorInfoProvider,
    val featureFlagsProvider: FeatureFlagsProvider,
    installationIdManager: InstallationIdPreferencesManager,
    val statsSportManager: StatsSportManager
) : AppComponent, SportChannelsSource {
    val subject = gR.b_2.U<List<NotificationSportChannels>>()

    fun observeSportChannels(): V_2 {
        // The stats sports are only fetched while the subject holds no value yet
        val source: LQ.n_2 = if (subject.X()) {
            subject
        } else {
            // ValueConsumer(20, this) sees each fetched value, and StatsSportChannelsMapper(this,
            // 1) then replaces it with the subject.
            D_2(
                X_2(ManagerCallable(5, statsSportManager)).M(fR.e_2.c),
                ValueConsumer(20, this),
                h_2.d,
                h_2.c
            ).N(StatsSportChannelsMapper(this, 1))
        }
        // Both sources go through the type 0 mapping, which casts each emitted value to a List.
        return V_2(source, StatsSportChannelsMapper(this, 0), 1)
    }
}
