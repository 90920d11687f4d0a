/*
 * For either case index, appends a bullet span from the progress mapper's resource provider onto
 * the shared builder and returns it, so each call adds one more bullet.
 */
package promotion.active.mapper

import android.text.SpannableStringBuilder
import app.bonus.ui2.AppUtils

class ProgressFooterAppendLambda(
    private val builder: SpannableStringBuilder,
    private val mapper: ActivePromotionProgressMapper,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (this.caseIndex) {
            0 -> this.builder.append(AppUtils.buildBulletSpan(this.mapper.resProvider))
            else -> this.builder.append(AppUtils.buildBulletSpan(this.mapper.resProvider))
        }
}
