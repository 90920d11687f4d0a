package app.lambdas

import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.reflect.Field
import java.lang.reflect.Method

/*
 * The window-insets state of material's BottomSheetBehavior under the short names that
 * DispatchingFunction's inset listener uses. The behavior keeps this state in private fields
 * (material 1.11.0); they are read and written here by reflection, so the listener updates the
 * very behavior it was attached to, as material's own inset listener does.
 */

private fun behaviorField(name: String): Field =
    BottomSheetBehavior::class.java.getDeclaredField(name).apply { isAccessible = true }

private val INSET_TOP = behaviorField("insetTop")
private val INSET_BOTTOM = behaviorField("insetBottom")
private val GESTURE_INSET_BOTTOM = behaviorField("gestureInsetBottom")
private val PADDING_BOTTOM = behaviorField("paddingBottomSystemWindowInsets")
private val PADDING_LEFT = behaviorField("paddingLeftSystemWindowInsets")
private val PADDING_RIGHT = behaviorField("paddingRightSystemWindowInsets")
private val MARGIN_LEFT = behaviorField("marginLeftSystemWindowInsets")
private val MARGIN_RIGHT = behaviorField("marginRightSystemWindowInsets")
private val MARGIN_TOP = behaviorField("marginTopSystemWindowInsets")

private val UPDATE_PEEK_HEIGHT: Method =
    BottomSheetBehavior::class.java.getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }

/** The top system bar inset last applied (insetTop). */
internal var BottomSheetBehavior<*>.w: Int
    get() = INSET_TOP.getInt(this)
    set(value) = INSET_TOP.setInt(this, value)

/** The bottom system window inset last applied (insetBottom). */
internal var BottomSheetBehavior<*>.v: Int
    get() = INSET_BOTTOM.getInt(this)
    set(value) = INSET_BOTTOM.setInt(this, value)

/** The bottom mandatory gesture inset (gestureInsetBottom). */
internal var BottomSheetBehavior<*>.m: Int
    get() = GESTURE_INSET_BOTTOM.getInt(this)
    set(value) = GESTURE_INSET_BOTTOM.setInt(this, value)

/** Whether the bottom system window inset is added to the sheet's bottom padding. */
internal val BottomSheetBehavior<*>.o: Boolean
    get() = PADDING_BOTTOM.getBoolean(this)

/** Whether the left system bar inset is added to the sheet's start padding. */
internal val BottomSheetBehavior<*>.p: Boolean
    get() = PADDING_LEFT.getBoolean(this)

/** Whether the right system bar inset is added to the sheet's end padding. */
internal val BottomSheetBehavior<*>.q: Boolean
    get() = PADDING_RIGHT.getBoolean(this)

/** Whether the left system bar inset becomes the sheet's left margin. */
internal val BottomSheetBehavior<*>.s: Boolean
    get() = MARGIN_LEFT.getBoolean(this)

/** Whether the right system bar inset becomes the sheet's right margin. */
internal val BottomSheetBehavior<*>.t: Boolean
    get() = MARGIN_RIGHT.getBoolean(this)

/** Whether the top system bar inset becomes the sheet's top margin. */
internal val BottomSheetBehavior<*>.u: Boolean
    get() = MARGIN_TOP.getBoolean(this)

/** Recomputes the peek height after an inset change ([animate]: move the sheet there animated). */
internal fun BottomSheetBehavior<*>.A(animate: Boolean) {
    UPDATE_PEEK_HEIGHT.invoke(this, animate)
}
