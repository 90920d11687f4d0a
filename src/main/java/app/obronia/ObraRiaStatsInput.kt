/*
 * Groups language, base URL, match id and theme into one value so the ObraRia stats input can be
 * compared, hashed and logged as a unit.
 */
package app.obronia

import com.norrivia.core.language.LanguageType

class ObraRiaStatsInput(
    val languageType: LanguageType,
    val obraRiaBaseUrl: String,
    val betRadarMatchId: String,
    val theme: String
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ObraRiaStatsInput -> false
        obraRiaBaseUrl != other.obraRiaBaseUrl -> false
        betRadarMatchId != other.betRadarMatchId -> false
        languageType != other.languageType -> false
        theme != other.theme -> false
        else -> true
    }

    /**
     * Hashes in the order URL, match id, language, theme, multiplying the running value by 31
     * before each new field; these are the same four fields that equals compares.
     */
    override fun hashCode(): Int = ((((obraRiaBaseUrl.hashCode() * 31 + betRadarMatchId.hashCode()) * 31) + languageType.hashCode()) * 31) + theme.hashCode()

    /**
     * The printed name differs from the class name. Logs show
     * ObraRiaStatsWidgetMapperInputData.
     */
    override fun toString(): String =
        "ObraRiaStatsWidgetMapperInputData(obraRiaBaseUrl=$obraRiaBaseUrl, betRadarMatchId=$betRadarMatchId, languageType=$languageType, theme=$theme)"

}
