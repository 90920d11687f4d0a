/*
 * Builds the share Click for an analysis under the CONTENT_SHARE_CLICK name, which the other share
 * classes here also use.
 */
package analytics.social

import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.ContentType
import com.norrivia.analytics.model.SocialClick

data class AnalysisShareClick(
    val analysisId: String,
) : c_2() {

    /**
     * ContentType.ANALYSIS in slot thirteen, beside analysisId in slot seven, is what sets this
     * share apart from the others.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.CONTENT_SHARE_CLICK,
            SocialClick(
                null, null, null, null, null, null, analysisId, null,
                null, null, null, null, ContentType.ANALYSIS, null, null, null,
            ),
        )

    override fun toString(): String = "Analysis(analysisId=$analysisId)"
}
