package app.competition3

import com.ixvavan.DravaNia
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import competitionmapper.DravaNiaMapper
import competitionmodel.DravaNiaInput

/**
 * A part of a screen's state, built when asked ([invoke]). [kind] 0: the insights tab of the
 * competition details screen ([first] its DravaNiaMapper, [second] its DravaNiaInput, [third] the
 * picker's pages), shown when the screen has a competition; [KIND_FLAG] (the secondary
 * constructor): the competition's flag image, the remote config's flag pattern with the
 * category's country code in place of "{countryCode}".
 */
class ScreenStateFactory(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Any? {

    constructor(details: DravaNia, mapper: DravaNiaMapper, flagUrl: String?) : this(KIND_FLAG, details, mapper, flagUrl)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val mapper = first as DravaNiaMapper
            val input = second as DravaNiaInput
            if (input.dravaNia.competition != null) mapper.page(DravaNiaPageType.INSIGHTS) else null
        }
        KIND_FLAG -> {
            val details = first as DravaNia
            val pattern = third as String?
            val countryCode = details.category?.countryCode
            if (pattern.isNullOrEmpty() || countryCode.isNullOrEmpty()) {
                null
            } else {
                RemoteFlagViewModel(pattern.replace("{countryCode}", countryCode.lowercase()), isCircle = true)
            }
        }
        else -> throw IllegalArgumentException("ScreenStateFactory kind $kind has no state")
    }

    companion object {
        const val KIND_FLAG = -1
    }
}
