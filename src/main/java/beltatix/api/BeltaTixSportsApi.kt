package beltatix.api

import LQ.w_2
import com.norrivia.ticket.data.model.BeltaTixSport
import qU.f_2
import qU.s_2

interface BeltaTixSportsApi {
    /**
     * The environmentPath argument fills the {environmentPath} placeholder, and the response maps
     * String keys to sports.
     */
    @f_2("{environmentPath}")
    fun getSportsForEnvironment(
        @s_2("environmentPath") environmentPath: String
    ): w_2<Map<String, BeltaTixSport>>
}
