/*
 * Records a translate tap on an analysis as a social Click named ANALYSIS_TRANSLATE_CLICK.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick

data class AnalysisTranslateClick(
    val analysisId: String,
) : ClickEvent {

    /**
     * Only slot seven, the analysisId, is set, and the other fifteen SocialClick arguments are
     * null.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.ANALYSIS_TRANSLATE_CLICK,
            SocialClick(
                null, null, null, null, null, null, analysisId, null,
                null, null, null, null, null, null, null, null,
            ),
        )

    override fun toString(): String = "AnalyticsClickTranslateAnalysisDetails(analysisId=$analysisId)"
}
