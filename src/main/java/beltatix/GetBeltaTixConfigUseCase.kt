package beltatix

import beltatix.api.BeltaTixSportsApi
import com.norrivia.ticket.data.model.BeltaTixSport
import io.reactivex.rxjava3.core.Single

/**
 * The BeltaTix configuration of the app's environment: its sports by key, as the BeltaTix server
 * serves them at [environmentPath].
 */
class GetBeltaTixConfigUseCase(
    private val api: BeltaTixSportsApi,
    private val environmentPath: String,
) {
    operator fun invoke(): Single<Map<String, BeltaTixSport>> =
        api.getSportsForEnvironment(environmentPath)
}
