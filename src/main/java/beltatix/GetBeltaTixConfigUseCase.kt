package beltatix

import beltatix.api.BeltaTixSportsApi
import com.norrivia.ticket.data.model.BeltaTixSport
import io.reactivex.rxjava3.core.Single

/**
 * The BeltaTix configuration of the app's environment: its sports by key, as the BeltaTix server
 * serves them at the environment's path ([environmentPath], e.g. the ticket config's
 * beltaTixEnvironmentPath once it is known).
 */
class GetBeltaTixConfigUseCase(
    private val api: BeltaTixSportsApi,
    private val environmentPath: Single<String>,
) {
    constructor(api: BeltaTixSportsApi, environmentPath: String) : this(api, Single.just(environmentPath))

    operator fun invoke(): Single<Map<String, BeltaTixSport>> =
        environmentPath.flatMap { api.getSportsForEnvironment(it) }
}
