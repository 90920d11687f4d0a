package servicestatus

import io.reactivex.rxjava3.core.Observable

/**
 * Which of the casino's services are up: the live casino (its tables can be played) and the
 * casino games. A service that is down shows its games closed.
 */
data class ServicesStatus(
    val liveCasinoAvailable: Boolean = true,
    val casinoAvailable: Boolean = true,
)

/**
 * The status of the casino's services as the casino screens read it. The app has no service-status
 * source of its own here (no back-end call names one), so every service is up: the status is read
 * once, as [ServicesStatus] with every service available.
 */
class ServicesStatusProvider {

    /** The services' status: the current one (every service up). */
    fun observeServicesStatus(): Observable<ServicesStatus> = Observable.just(ServicesStatus())

    /** The same status, under the name that the casino's games source reads it by. */
    fun observeStatus(): Observable<ServicesStatus> = observeServicesStatus()
}
