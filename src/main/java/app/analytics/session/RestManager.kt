package app.analytics.session

import domain.DomainResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import okhttp3.OkHttpClient

/** Creates the Clickhouse API for each analytics config; [getApi] waits for the first one. */
class RestManager(private val client: OkHttpClient) {

    private val api = BehaviorSubject.create<ClickhouseApi>()

    /** Builds the API for [config]'s analytics base url and user when subscribed. */
    fun request(config: DomainResult): Completable = Completable.fromAction {
        api.onNext(ClickhouseApi(client, config.analyticsBaseUrl, config.username))
    }

    /** The latest API; it waits until one is built. */
    fun getApi(): Single<ClickhouseApi> = api.firstOrError()
}
