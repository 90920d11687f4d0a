package resources

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.theme.ThemedContextWrapper
import org.koin.core.context.GlobalContext
import java.util.Locale

/**
 * Gives mappers and presenters the app's resources without a view: colors, dimensions, drawables and
 * fonts, either by resource id or by theme attribute (the ids 0x7f04xxxx that the code passes are attrs,
 * resolved against the theme of the context).
 */
open class ResourceProvider(private val context: Context) {

    /**
     * The context whose theme resolves attributes: for the application's context, the app's theme
     * (the ThemedContextWrapper's context, rebuilt on each theme change).
     */
    protected open val themeContext: Context
        get() = (context as? Application)?.let { GlobalContext.getOrNull()?.getOrNull<ThemedContextWrapper>()?.themedContext } ?: context

    val boldSystem: Typeface
        get() = Typeface.DEFAULT_BOLD

    /** The system's bold typeface ([boldSystem]). */
    fun getBoldTypeface(): Typeface = boldSystem

    private fun isAttr(id: Int): Boolean =
        try {
            context.resources.getResourceTypeName(id) == "attr"
        } catch (e: android.content.res.Resources.NotFoundException) {
            false
        }

    private fun resolve(attr: Int): TypedValue? {
        val value = TypedValue()
        return if (themeContext.theme.resolveAttribute(attr, value, true)) value else null
    }

    /** The resource id that a theme attribute points at (a drawable, color or style), or 0. */
    fun resolveAttr(attr: Int): Int = resolve(attr)?.resourceId ?: 0

    fun getDrawableId(attr: Int): Int = resolveAttr(attr)

    /** Same as [resolveAttr]. */
    fun resolveAttribute(attr: Int): Int = resolveAttr(attr)

    /** The color that a theme attribute holds. */
    fun getAttrColor(attr: Int): Int {
        val value = resolve(attr) ?: return 0
        return if (value.resourceId != 0) ContextCompat.getColor(themeContext, value.resourceId) else value.data
    }

    fun resolveColor(attr: Int): Int = getAttrColor(attr)

    fun getColorFromAttr(attr: Int): Int = getAttrColor(attr)

    /** A color by theme attribute or by color resource id. */
    fun getColor(id: Int): Int = if (isAttr(id)) getAttrColor(id) else ContextCompat.getColor(themeContext, id)

    /** The color that highlights a part of a text (the theme's accent). */
    fun getHighlightColor(): Int = getAttrColor(android.R.attr.colorAccent)

    fun getDimensionPixelSize(dimenId: Int): Int = context.resources.getDimensionPixelSize(dimenId)

    fun getDimensionPixelOffset(dimenId: Int): Int = context.resources.getDimensionPixelOffset(dimenId)

    fun dimension(dimenId: Int): Float = context.resources.getDimension(dimenId)

    fun getDrawableFromAttr(attr: Int): Drawable? = resolveAttr(attr).takeIf { it != 0 }?.let { ContextCompat.getDrawable(themeContext, it) }

    fun getLocale(): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    /** The font by theme attribute or by font resource id; the default font where none resolves. */
    fun getFont(id: Int): Typeface {
        val fontId = if (isAttr(id)) resolveAttr(id) else id
        if (fontId == 0) return Typeface.DEFAULT
        return try {
            ResourcesCompat.getFont(themeContext, fontId) ?: Typeface.DEFAULT
        } catch (e: android.content.res.Resources.NotFoundException) {
            Typeface.DEFAULT
        }
    }

    fun getTypeface(attr: Int): Typeface = getFont(attr)

    fun resolveTypeface(attr: Int): Typeface = getFont(attr)

    fun getTypefaceFromAttr(attr: Int): Typeface = getFont(attr)

    /** The font of the theme attribute [attr], as the cup tie's page asks for it. */
    fun getTypefaceAttr(attr: Int): Typeface = getFont(attr)

    fun getDefaultTypeface(): Typeface = Typeface.DEFAULT

    fun typeface(): Typeface = Typeface.DEFAULT

    /** The default font of the texts that mark a part of a description. */
    fun getTypeface(): Typeface = Typeface.DEFAULT

    /** Same as [getAttrColor]. */
    fun getColorAttr(attr: Int): Int = getAttrColor(attr)

    /** The typeface that the theme attribute [attr] names (same as [getFont]). */
    fun resolveFont(attr: Int): Typeface = getFont(attr)

    /** The dimension [dimenId] in pixels, unrounded (same as [dimension]). */
    fun getDimension(dimenId: Int): Float = dimension(dimenId)

    /** The typeface that the theme attribute [attr] names (same as [getFont]). */
    fun getFontAttr(attr: Int): Typeface = getFont(attr)
}
