package limits

import com.norrivia.user.data.rest.model.BaseResponse
import io.reactivex.rxjava3.functions.Predicate

/** The filters of the limits poll. */
object LimitsFilters {

    /** Lets through the answers that the back end carried out and that hold the limits. */
    @JvmField
    val responseFilter = Predicate<Any> { response ->
        response is BaseResponse<*> && response.isSuccessful() && response.getData() != null
    }
}
