/*
 * Wraps a copy action on an analysis as a social Click named ANALYSIS_COPY_CLICK, with owner,
 * analysis and odd ids and an optional list position.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick

data class AnalysisCopyClick(
    val ownerId: String,
    val analysisId: String,
    val oddId: String,
    val itemIndex: Int?,
) : ClickEvent {

    /**
     * Values go into SocialClick slots five, seven, twelve and fourteen, and a null itemIndex
     * stays null.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.ANALYSIS_COPY_CLICK,
            SocialClick(
                null, null, null, null, ownerId, null, analysisId, null,
                null, null, null, oddId, null, itemIndex, null, null,
            ),
        )

    override fun toString(): String =
        "AnalyticsClickAnalysisCopy(ownerId=$ownerId, analysisId=$analysisId, oddId=$oddId, itemIndex=$itemIndex)"
}
