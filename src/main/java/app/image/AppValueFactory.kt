/*
 * A function object returning a context-derived value chosen by id. Ids 0 and 1 both give the
 * cache directory, 2 a resolved drawable attribute, 3 the default preferences and 4 a dimension as
 * a float; any other id gives the in-app review preferences.
 */
package app.image

import android.content.Context
import android.preference.PreferenceManager
import com.norrivia.sport.R
import ui.AppUtils
import util.FileUtils

class AppValueFactory(private val context: Context, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> FileUtils.cacheDirectory(context)
        1 -> FileUtils.cacheDirectory(context)
        2 -> AppUtils.resolveDrawableAttr(context, R.attr.textprimary)
        3 -> PreferenceManager.getDefaultSharedPreferences(context)
        4 -> context.resources.getDimensionPixelOffset(R.dimen.s3).toFloat()
        else -> context.getSharedPreferences("in_app_review_shared_preferences", Context.MODE_PRIVATE)
    }
}
