/*
 * Turns see-all args into screen-open analytics data, carrying the category id and the title's
 * text; a null title stays null.
 */
package app.seeall2

import analytics.ScreenOpenData
import com.norrivia.casino.feature.seeall.model.SeeAllArgsData
import kotlin.jvm.internal.Lambda

class SeeAllScreenDataMapper(arity: Int) : Lambda<ScreenOpenData>(arity), (SeeAllArgsData) -> ScreenOpenData {
    override fun invoke(from: SeeAllArgsData): ScreenOpenData = ScreenOpenData(
        categoryId = from.id,
        categoryName = from.title?.toString()
    )

    companion object {
        @JvmField
        val INSTANCE = SeeAllScreenDataMapper(1)
    }
}
