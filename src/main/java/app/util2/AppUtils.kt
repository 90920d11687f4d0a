/*
 * Holds a set of stateless helpers in a companion object, next to an abstract callback contract
 * whose two open factories each pass the instance to a ChatPresenterSubscriber with 0 or 1. The
 * helpers cover View changes (visibility, size, outline, listeners, keyboard), reflective property
 * setting for animation values, parsing of push, inbox and location JSON, packing floats into Long
 * values, text line and character-boundary lookup, and choosing camera quirks from device and lens
 * data. The push parsers call each other: parseInboxMessage passes the nested message to
 * parsePushMessage, which passes the actions string to splitJsonObjects. The only shared state the
 * shown code reads is cachedPeriodFormatter, which getPeriodFormatter fills on its first call and
 * reuses after that.
 */
package app.util2

import logging.Logger
import retry.DefaultBackoff
import retry.RetryConfig
import retry.RetryPolicy
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.PowerManager
import android.text.Layout
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.core.impl.V_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatMessageAction
import app.offer.odds.OfferUiUtils
import callbacks.CallbackResult
import camera.CameraCharacteristicsWrapper
import chat.ui.LazyLayoutScope
import chat.ui.LazyListScope
import click.DebouncedClickListener
import common.CommonUtils
import diagnostics.SeonLogger
import event.model.GcmUtils
import graphics.BlendModeColorFilterHelper
import graphics.BlendModeConverter
import ie.imobile.extremepush.api.model.InboxMessageListItem
import ie.imobile.extremepush.api.model.LocationItem
import ie.imobile.extremepush.api.model.Message
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.BreakIterator
import java.text.Collator
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TreeSet
import lazylayout.LazyMeasureConfig
import lazylayout.LazyMeasureParams
import lazylist.LazyMeasuredItem
import lazylist.MeasuredItemProvider
import motion.AnimatedProperty
import org.joda.time.format.FieldFormatter
import org.joda.time.format.Literal
import org.joda.time.format.PeriodFormatterBuilder
import org.joda.time.format.PeriodParser
import org.joda.time.format.PeriodPrinter
import org.joda.time.format.Separator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import period.PeriodFormatter
import presenter.ChatPresenter
import presenter.ChatPresenterSubscriber
import push.PushSender
import quirks.BackCameraDeviceQuirk
import quirks.BackCameraModelQuirk
import quirks.BackCameraPhoneQuirk
import quirks.BrandModelQuirk
import quirks.DeviceNameQuirk
import quirks.ExposureRoutineQuirk
import quirks.FrontCameraDeviceQuirk
import quirks.FrontCameraModelQuirk
import quirks.LegacyCameraQuirk
import quirks.LegacyDeviceQuirk
import quirks.LegacyLevelQuirk
import quirks.LowLevelHardwareQuirk
import quirks.ModelPrefixQuirk
import quirks.SamsungFrontCameraQuirk
import reflection.ClassNames
import runtime.Composer
import runtime.ComposerImpl
import text.BoundaryFinder
import unit.PackedConstraints
import unit.ScreenDensity
import statsmapper.CollectionUtils

abstract class AppUtils {

    abstract fun onStatusChanged(i: Int)

    abstract fun onResultReceived(result: CallbackResult)

    abstract fun onError(t: Throwable)

    abstract fun onFontLoaded(font: Typeface?, success: Boolean)

    abstract fun collectItems(state: Any): ArrayList<*>

    abstract fun onValueChanged(presenter: ChatPresenter, value: Any?)

    /**
     * Passes this instance and the constant 0; createSecondSubscriber differs only in passing 1.
     */
    open fun createFirstSubscriber(): ChatPresenterSubscriber = ChatPresenterSubscriber(this, 0)

    open fun createSecondSubscriber(): ChatPresenterSubscriber = ChatPresenterSubscriber(this, 1)

    companion object {
        const val DEFAULT_VALUE = 0

        // Written only by getPeriodFormatter, which rebuilds the formatter whenever this is null;
        // setting it back to null forces a fresh build on the next call.
        var cachedPeriodFormatter: PeriodFormatter? = null

        var counter = 0
        var enabled = false
        // Narrows the Double to Float before packing, so precision beyond Float is lost; the
        // result has 1 in the high 32 bits and the float's bits in the low 32, the same layout
        // toPackedInt produces.
        fun toPackedDouble(value: Double): Long =
            packWithFloat(4294967296L, value.toFloat())

        // Does nothing when the view has no click listener, so its clickable flag stays as it was.
        fun clearClickListener(view: View) {
            if (view.hasOnClickListeners()) {
                // The framework's setOnClickListener marks the view clickable even for a null
                // listener, so the flag has to be cleared after this call and not before it.
                view.setOnClickListener(null)
                view.isClickable = false
            }
        }

        fun setRoundedOutline(view: View, cornerRadiusPx: Int) {
            // The outline provider gets the radius in pixels; the 1 here and the 2 in
            // setFrameRoundedOutline are passed through unchanged.
            view.outlineProvider = ImageSignatures(cornerRadiusPx, 1)
            // Without this the outline only affects shadows, and the content is not clipped to the
            // rounded shape.
            view.clipToOutline = true
        }

        fun toPackedInt(value: Int): Long {
            // Example: value 1 becomes 1.0f with bits 0x3F800000, giving 0x1_3F80_0000; the high
            // byte is non-zero, so isUnspecifiedSize returns false for it.
            return packWithFloat(4294967296L, value.toFloat())
        }

        // Calls the setter named "set" plus the property name on the view's runtime class, picking
        // the parameter type from prop.type and reading only as many entries of values as that
        // type needs. The entry count is not checked, so values must hold four entries for color
        // types and at least one for the others. A missing setter or an access failure is logged
        // under "CustomSupport" and swallowed, and an exception thrown inside the setter is only
        // printed. None of these reach the caller.
        fun applyAnimatedValue(prop: AnimatedProperty, targetView: View, values: FloatArray) {
            val propName = prop.name
            val viewClass: Class<*> = targetView.javaClass
            val setterName = "set$propName"

            // Converts a linear channel value to a gamma-corrected 0..255 component.
            val linearToSrgb: (Float) -> Int = { linear ->
                clamp255((Math.pow(linear.toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
            }

            try {
                // Reflection looks up a public method, getMethod, so a setter that is declared but
                // not public ends in the NoSuchMethodException branch.
                when (prop.type) {
                    AnimatedProperty.AttributeType.INT_TYPE -> {
                        val method: Method =
                            viewClass.getMethod(setterName, Int::class.javaPrimitiveType)
                        method.invoke(targetView, values[0].toInt())
                        return
                    }

                    AnimatedProperty.AttributeType.FLOAT_TYPE -> {
                        val method: Method =
                            viewClass.getMethod(setterName, Float::class.javaPrimitiveType)
                        method.invoke(targetView, values[0])
                        return
                    }

                    AnimatedProperty.AttributeType.COLOR_DRAWABLE_TYPE -> {
                        val colorSetter: Method =
                            viewClass.getMethod(setterName, Drawable::class.java)
                        // values holds red, green, blue and alpha in that order; only the three
                        // color channels get the gamma curve, and alpha is scaled linearly.
                        val red = linearToSrgb(values[0])
                        val green = linearToSrgb(values[1])
                        val blue = linearToSrgb(values[2])
                        // Packs ARGB with alpha in the top byte. Example: values [1, 0.5, 0, 1]
                        // give red 255, green 186, blue 0 and alpha 255, so the color is
                        // 0xFFFFBA00.
                        val packedColor = (red shl 16) or
                            (clamp255((values[3] * 255.0f).toInt()) shl 24) or
                            (green shl 8) or
                            blue
                        // The color is wrapped in a new drawable on every call, because the setter
                        // for this type takes a Drawable.
                        val colorDrawable = ColorDrawable()
                        colorDrawable.setColor(packedColor)
                        colorSetter.invoke(targetView, colorDrawable)
                        return
                    }

                    AnimatedProperty.AttributeType.COLOR_TYPE -> {
                        val method: Method =
                            viewClass.getMethod(setterName, Int::class.javaPrimitiveType)
                        val red = linearToSrgb(values[0])
                        val green = linearToSrgb(values[1])
                        val blue = linearToSrgb(values[2])
                        val result = (red shl 16) or
                            (clamp255((values[3] * 255.0f).toInt()) shl 24) or
                            (green shl 8) or
                            blue
                        method.invoke(targetView, result)
                        return
                    }

                    // Only checked exceptions from reflection are caught below, so this
                    // RuntimeException reaches the caller.
                    AnimatedProperty.AttributeType.STRING_TYPE -> throw RuntimeException("unable to interpolate strings " + prop.name)
                    AnimatedProperty.AttributeType.BOOLEAN_TYPE -> {
                        val method: Method =
                            viewClass.getMethod(setterName, Boolean::class.javaPrimitiveType)
                        // Values above 0.5 count as true; exactly 0.5 is false.
                        val boolValue = values[0] > 0.5f
                        method.invoke(targetView, boolValue)
                        return
                    }

                    // Handled the same way as FLOAT_TYPE: values[0] goes to a float setter as it
                    // is.
                    AnimatedProperty.AttributeType.DIMENSION_TYPE -> {
                        val method: Method =
                            viewClass.getMethod(setterName, Float::class.javaPrimitiveType)
                        method.invoke(targetView, values[0])
                        return
                    }

                    else -> return
                }
            } catch (e: NoSuchMethodException) {
                Log.e(
                    "CustomSupport",
                    "no method $setterName on View \"${OfferUiUtils.getViewResourceName(targetView)}\""
                )
                e.printStackTrace()
                return
            } catch (e2: IllegalAccessException) {
                Log.e(
                    "CustomSupport",
                    "cannot access method $setterName on View \"${OfferUiUtils.getViewResourceName(targetView)}\""
                )
                e2.printStackTrace()
                return
            } catch (e3: InvocationTargetException) {
                // Unlike the two branches above, this logs nothing through Log and only prints the
                // stack trace.
                e3.printStackTrace()
                return
            }
        }

        fun setDebouncedClickListener(view: View, onClick: (View) -> Unit) {
            // Replaces any click listener already on the view.
            view.setOnClickListener(DebouncedClickListener(1000L, onClick))
        }

        fun setGestureListener(view: View, listener: ChatMessageAction) {
            // Both detectors are created with the view's context and combined into one touch
            // listener, which takes the place of any existing touch listener on the view.
            val tapDetector =
                GestureDetector(view.context, com.otaliastudios.cameraview.gesture.f_2(1, listener))
            val gestureDetector2 =
                GestureDetector(view.context, ClickGestureListener())

            view.setOnTouchListener(
                GestureTouchListener(
                    tapDetector,
                    0,
                    gestureDetector2
                )
            )
        }

        fun setAccessibilityLabel(view: View, label: String) {
            view.contentDescription = label
        }

        fun setFrameRoundedOutline(frameLayout: FrameLayout, cornerRadiusPx: Int) {
            frameLayout.outlineProvider = ImageSignatures(cornerRadiusPx, 2)
            frameLayout.clipToOutline = true
        }

        // Reassigning layoutParams makes the view request a new layout; the view must already have
        // layout params, since a null value fails on the width write.
        fun setViewWidth(view: View, width: Int) {
            val params = view.layoutParams
            params.width = width
            view.layoutParams = params
        }

        fun createDefaultConfig(i: Int): RetryConfig {
            return RetryConfig(i, RetryPolicy.DEFAULT, 0, DefaultBackoff(), 0)
        }

        fun showView(view: View) {
            view.visibility = View.VISIBLE
        }

        /**
         * Shows the soft keyboard for an EditText.
         */
        fun showKeyboard(editText: EditText) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            val imm = editText.context.getSystemService("input_method")
                    as InputMethodManager
            // The call passes no flags (0).
            imm.showSoftInput(editText, 0)
        }

        // The callback is created with true as its second argument.
        fun addBackPressCallback(
            dispatcher: OnBackPressedDispatcher,
            owner: LifecycleOwner? = null,
            callback: (OnBackPressedCallback) -> Unit
        ) {
            val backCallback = androidx.activity.C_2(callback, true)
            // With an owner, the dispatcher ties the callback to that owner's lifecycle; without
            // one, the callback stays registered until it is removed.
            if (owner != null) {
                dispatcher.addCallback(owner, backCallback)
            } else {
                dispatcher.addCallback(backCallback)
            }
        }

        /**
         * Lazily builds and caches the period formatter.
         */
        fun getPeriodFormatter(): PeriodFormatter {
            // The building happens only when no formatter is cached, so every later call returns
            // the same instance.
            if (cachedPeriodFormatter == null) {
                // The builder's fields are assigned fixed values directly, and an existing element
                // list is cleared and reused, before any element is added.
                val bld = PeriodFormatterBuilder()
                bld.a = 1
                bld.b = 2
                bld.c = 10
                if (bld.d == null) {
                    bld.d = ArrayList()
                } else {
                    bld.d.clear()
                }
                bld.e = false
                bld.f = false
                bld.g = arrayOfNulls<FieldFormatter>(10)
                // The same "P" literal is passed for both arguments, then each numbered field is
                // followed by its suffix letter, so the layout follows the ISO-8601 duration
                // letters P, Y, M, W, D and, after the separator block, H, M, S.
                val sep = Literal("P")
                bld.a(sep, sep)
                bld.b(0)
                bld.c("Y")
                bld.b(1)
                bld.c("M")
                bld.b(2)
                bld.c("W")
                bld.b(3)
                bld.c("D")
                // Inserts the separator between the date and time parts. If the element list
                // already has entries, it searches backwards for the last Separator and works on
                // the elements after it.
                run {
                    val elementList = bld.d
                    var list: MutableList<Any?> = elementList as MutableList<Any?>
                    if (elementList.size != 0) {
                        var separator: Separator? = null
                        var i: Int = elementList.size
                        while (--i >= 0) {
                            if (elementList[i] is Separator) {
                                separator = elementList[i] as Separator?
                                list = elementList.subList(i + 1, elementList.size)
                                break
                            }
                            i--
                        }
                        // A Separator found with nothing after it means two separators would be
                        // adjacent, so the build stops with IllegalStateException.
                        if (separator != null && list.size == 0) {
                            throw java.lang.IllegalStateException("Cannot have two adjacent separators")
                        }
                        // The elements after the separator are combined into one printer and
                        // parser pair, that range of the list is cleared, and the new Separator is
                        // added there twice.
                        val comp: Array<Any?> = PeriodFormatterBuilder.d(list)
                        list.clear()
                        val printer = comp[0] as PeriodPrinter
                        val parser = comp[1] as PeriodParser
                        val sepS =
                            Separator(printer)
                        list.add(sepS)
                        list.add(sepS)
                    } else {
                        val sep2 = Literal.b
                        val sepS =
                            Separator(sep2)
                        bld.a(sepS, sepS)
                    }
                }
                bld.b(4)
                bld.c("H")
                bld.b(5)
                bld.c("M")
                bld.b(9)
                bld.c("S")
                // The formatter is built from the element list and the two flags before the loop
                // below runs.
                val formatter =
                    PeriodFormatterBuilder.e(
                        bld.d,
                        bld.e,
                        bld.f
                    )
                // For each non-null entry in bld.g, gathers the e and f members of every other
                // non-null entry into two sets and passes them to that entry's own e and f through
                // b.
                for (fieldFormatter: FieldFormatter? in bld.g) {
                    if (fieldFormatter != null) {
                        val array: Array<FieldFormatter?> = bld.g
                        val prText: HashSet<Any?> = HashSet()
                        val prPrint: HashSet<Any?> = HashSet()
                        for (f: FieldFormatter? in array) {
                            if (f != null && fieldFormatter != f) {
                                prText.add(f.e)
                                prPrint.add(f.f)
                            }
                        }
                        fieldFormatter.e?.b(prText)
                        fieldFormatter.f?.b(prPrint)
                    }
                }
                bld.g = bld.g.clone()
                cachedPeriodFormatter = formatter
            }
            // Not null on this path, because the branch above assigns the cache whenever it was
            // null.
            return cachedPeriodFormatter!!
        }

        /** Maps a keyboard type value to a readable name. */
        fun getInputTypeName(inputType: Int): String {
            // Values 1 to 9 map to fixed names; any other value, including 0 and negative numbers,
            // gives "Invalid".
            return if (intEquals(inputType, 1)) "Text"
            else if (intEquals(inputType, 2)) "Ascii"
            else if (intEquals(inputType, 3)) "Number"
            else if (intEquals(inputType, 4)) "Phone"
            else if (intEquals(inputType, 5)) "Uri"
            else if (intEquals(inputType, 6)) "Email"
            else if (intEquals(inputType, 7)) "Password"
            else if (intEquals(inputType, 8)) "NumberPassword"
            else if (intEquals(inputType, 9)) "Decimal"
            else "Invalid"
        }

        /** Clamps a value to 0..255 without branching. */
        fun clamp255(value: Int): Int {
            // value shr 31 is -1 for negatives and 0 otherwise, so the and sets negatives to 0;
            // subtracting 255 makes any result above 255 positive.
            val shifted = (value and (value shr 31).inv()) - 255
            // The second mask keeps only negative differences, so adding 255 back gives 255 for
            // overflow. Traces: -5 goes to 0, -255, 0; 300 goes to 300, 45, 255; 100 goes to 100,
            // -155, 100.
            return (shifted and (shifted shr 31)) + 255
        }

        fun hideGone(view: View) {
            // 8 is the value of View.GONE, so the view is hidden and also takes no space in
            // layout, unlike hideInvisible.
            view.visibility = 8
        }

        fun hideInvisible(view: View) {
            view.visibility = View.INVISIBLE
        }

        fun createColorFilter(color: Int, blendMode: BlendModeCompat?): ColorFilter? {
            // From SDK 29 the platform blend mode is used; on older versions the mode is mapped to
            // PorterDuff. In both cases the result is null when the mode has no mapping, and that
            // includes a null blendMode whenever the converter returns null for it.
            return if (Build.VERSION.SDK_INT >= 29) {
                BlendModeConverter.toPlatformBlendMode(blendMode)
                    ?.let { BlendModeColorFilterHelper.newInstance(color, it) }
            } else {
                OfferUiUtils.toPorterDuffMode(blendMode)?.let { PorterDuffColorFilter(color, it) }
            }
        }

        // getDimension returns pixels, and dividing by the density gives dp. Example: 48 px at
        // density 3.0 is 16. The composer must be a ComposerImpl, because any other Composer fails
        // the cast.
        fun dimenToDp(dimen: Int, composer: Composer?): Float {
            val composerImpl = composer as ComposerImpl
            val context = composerImpl.consume(androidx.compose.ui.platform.b0_2.b) as Context
            val density = composerImpl.consume(androidx.compose.ui.platform.q0_2.e) as ScreenDensity
            return context.resources.getDimension(dimen) / density.density
        }

        fun onLayoutReady(view: View, onLayoutReady: (View) -> Unit) {
            // The listener is added to the view's ViewTreeObserver and receives the view, the
            // callback and 0.
            view.viewTreeObserver.addOnGlobalLayoutListener(
                BonusInfoUiModel(
                    view,
                    onLayoutReady,
                    0
                )
            )
        }

        fun hideKeyboard(view: View) {
            val imm =
                view.context.getSystemService("input_method") as InputMethodManager
            // Uses the view's window token, so the call only has an effect while the view is
            // attached to a window.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Calculates the line index for an offset, with optional direction adjustment at boundaries.
         */
        fun getLineForOffsetAdjusted(
            layout: Layout,
            offset: Int,
            isStart: Boolean
        ): Int {
            if (offset <= 0) return 0
            if (offset >= layout.text.length) return layout.lineCount - 1

            val line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)

            if (lineStart == offset || lineEnd == offset) {
                return when {
                    lineStart == offset ->
                        if (isStart) line - 1 else line

                    else ->
                        if (isStart) line else line + 1
                }
            }
            return line
        }

        fun setViewHeight(view: View, height: Int) {
            // The view must already have layout params; reassigning them makes the view request a
            // new layout.
            val params = view.layoutParams
            params.height = height
            view.layoutParams = params
        }

        // Tests only bits 32 to 39. Values from toPackedInt and toPackedDouble have 1 there, so
        // they never count as unspecified.
        fun isUnspecifiedSize(size: Long): Boolean =
            (size and 0xFF00000000L) == 0L

        fun invokeComposable(
            composer: Composer?,
            composable: (Composer?, Int) -> Unit
        ) {
            // checkFunctionType receives 2 and the lambda before the lambda is called; the lambda
            // is then called with the constant 1 as its Int argument.
            CommonUtils.checkFunctionType(2, composable)
            composable.invoke(composer, 1)
        }

        // Any JSONException, including a missing "message", "style", "id", "opened", "clicked" or
        // style "type", is logged and gives null. Only "bg" and "title_bg" are copied from the
        // style object into the style map.
        fun parseInboxMessage(message: JSONObject, context: WeakReference<Context>): InboxMessageListItem? {
            return try {
                val inboxItem =
                    InboxMessageListItem()
                val styleMap = HashMap<String, String>()
                val styleObject = message.getJSONObject("message").getJSONObject("style")

                if (styleObject.has("bg")) {
                    styleMap["bg"] = styleObject.getString("bg")
                }
                if (styleObject.has("title_bg")) {
                    styleMap["title_bg"] = styleObject.getString("title_bg")
                }

                inboxItem.identifier = message.getInt("id")
                inboxItem.isOpened = message.getInt("opened") == 1
                inboxItem.isClicked = message.getInt("clicked") == 1

                var timeValue = message.getString("create_time")
                // The server may send the literal string "null"; that value and a real null both
                // leave the timestamp null.
                if (timeValue != null && timeValue != "null") {
                    inboxItem.createTimestamp = timeValue.toLong()
                } else {
                    inboxItem.createTimestamp = null
                }

                timeValue = message.getString("expiration_time")
                if (timeValue != null && timeValue != "null") {
                    inboxItem.expirationTimestamp = timeValue.toLong()
                } else {
                    inboxItem.expirationTimestamp = null
                }

                // "delivered" is first read as a string only to detect the literal "null", then
                // read again as an int; a missing key throws and the whole message gives null.
                timeValue = message.getString("delivered")
                if (timeValue != null && timeValue != "null") {
                    inboxItem.isDelivered = message.getInt("delivered") == 1
                } else {
                    inboxItem.isDelivered = false
                }

                // forceXpush is true, so the nested message is accepted even without an "xpush"
                // key.
                val pushMessage = parsePushMessage(
                    message.getJSONObject("message").toString(),
                    context,
                    true
                )
                inboxItem.message = pushMessage
                (pushMessage ?: return null).type = "inbox"
                inboxItem.isCard = styleObject.getInt("type") == 1
                inboxItem.style = styleMap
                inboxItem
            } catch (e: JSONException) {
                Logger.d("u", "Error parsing inbox message : $e")
                null
            }
        }


        // Reads the "ibeacon_uuids" array, upper-cases every entry with the default locale and
        // stores the entries in a set ordered by the default Collator; entries the Collator treats
        // as equal are kept once. Any exception is logged and gives null rather than an empty set.
        fun parseIbeaconUuids(data: String): TreeSet<String>? {
            return try {
                val uuidsArray = JSONObject(data).getJSONArray("ibeacon_uuids")
                val uuidCount = uuidsArray.length()
                val uuidSet =
                    TreeSet<String>(Collator.getInstance())
                for (i in 0 until uuidCount) {
                    uuidSet.add(
                        uuidsArray.getString(i).uppercase(Locale.getDefault())
                    )
                }
                uuidSet
            } catch (e: Exception) {
                Logger.d("u", e.toString())
                null
            }
        }

        // Never returns null. If parsing fails partway, the items added before the failing entry
        // are still returned, and the country value below is not saved.
        fun parseLocations(context: Context, data: String): ArrayList<LocationItem> {
            val locationList = ArrayList<LocationItem>()
            try {
                val jsonResponse = JSONObject(data.trim())
                val locationsArray = jsonResponse.getJSONArray("locations")
                val locationCount = locationsArray.length()
                for (location in 0 until locationCount) {
                    val locationItem = locationsArray.getJSONObject(location)
                    val newLocation = LocationItem()
                    // "id" and "title" are optional, but latitude, longitude and radius are
                    // required; a missing one throws and stops the loop.
                    newLocation.id = locationItem.optString("id", "")
                    newLocation.latitude = locationItem.getDouble("latitude")
                    newLocation.longitude = locationItem.getDouble("longitude")
                    newLocation.radius = locationItem.getDouble("radius").toFloat()
                    newLocation.title = locationItem.optString("title")
                    locationList.add(newLocation)
                }

                val countryPrefix = jsonResponse.optString("country_uuid", "")
                // The value is saved only when it is non-empty and the context passes
                // GcmUtils.isContextValid; apply() writes it in the background.
                if (!countryPrefix.isEmpty() && GcmUtils.isContextValid(context)) {
                    val prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putString("country uuid", countryPrefix)
                    editor.apply()
                }
            } catch (e: JSONException) {
                Logger.d("u", e.toString())
            } catch (e: NullPointerException) {
                Logger.d("u", e.toString())
            }
            return locationList
        }

        // Works in two phases. First it parses the JSON and, when "xpush" comes with "locations"
        // or "ibeacon_uuids", forwards the raw payload through PushSender. Then it maps known keys
        // onto the Message and copies every other key as a string into data. A parse or read
        // failure is logged and gives null. The message is also null when the payload has no
        // "xpush" key and forceXpush is false.
        fun parsePushMessage(
            data: String,
            context: WeakReference<Context>,
            forceXpush: Boolean
        ): Message? {
            var isXpush = false

            val pushMessage = Message()
            var jsonData: JSONObject
            val keyIterator: Iterator<String>

            val extraData = HashMap<String, String>()

            Logger.d("u", "Catch message: $data")

            try {
                jsonData = JSONObject(data)

                // The payload is forwarded before the key mapping below; a failure later in the
                // mapping does not undo the send.
                if (jsonData.has("xpush")
                    && (jsonData.has("locations")
                            || jsonData.has("ibeacon_uuids"))
                ) {
                    val xpushSender =
                        PushSender(context.get(), 25)
                    xpushSender.send(
                        200,
                        data
                    )
                }
                keyIterator = jsonData.keys()
            } catch (e: JSONException) {
                Logger.d("u", e.toString())
                return null
            } catch (e: NullPointerException) {
                Logger.d("u", e.toString())
                return null
            }

            try {
                while (keyIterator.hasNext()) {
                    val key = keyIterator.next()
                    if (key == "id") {
                        pushMessage.id = jsonData.getString("id")
                    } else if (key == "title") {
                        pushMessage.title = jsonData.getString("title")
                    } else if (key == "alert") {
                        pushMessage.text = jsonData.getString("alert")
                    } else if (key == "badge") {
                        pushMessage.badge = jsonData.getString("badge")
                    } else if (key == "actions") {
                        // The actions string may hold several JSON objects side by side;
                        // splitJsonObjects turns them into an array.
                        pushMessage.addActions(splitJsonObjects(jsonData.getString("actions")))
                    } else if (key == "sound") {
                        pushMessage.sound = jsonData.getString("sound")
                    } else if (key == "url") {
                        pushMessage.url = jsonData.getString("url")
                    } else if (key == "u") {
                        // Handled together with "um".
                    } else if (key == "inapp") {
                        pushMessage.inapp =
                            jsonData.getString("inapp").replace(Regex("_id_"),
                                GcmUtils.getServerDeviceId(context.get()))
                    } else if (key == "deeplink") {
                        pushMessage.deeplink = jsonData.getString("deeplink")
                    } else if (key == "icon") {
                        pushMessage.icon = jsonData.getString("icon")
                    } else if (key == "picture") {
                        pushMessage.picture = jsonData.getString("picture")
                    } else if (key == "um") {
                        // "um" decides how "u" is used: with "inapp", u becomes the in-app value
                        // after the same "_id_" replacement; otherwise u becomes the url. Since
                        // "url" also sets url, whichever of the two keys is iterated later decides
                        // the value.
                        if (jsonData.get("um") == "inapp" && jsonData.has("u")) {
                            pushMessage.inapp =
                                jsonData.getString("u").replace(Regex("_id_"),
                                    GcmUtils.getServerDeviceId(context.get()))
                        } else if (jsonData.has("u")) {
                            pushMessage.url = jsonData.getString("u")
                        }
                    } else if (key == "cid") {
                        pushMessage.campaignId = jsonData.getString("cid")
                    } else if (key == "xpush") {
                        isXpush = true
                    } else {
                        // Keys not listed above go into data as strings, and getString turns
                        // non-string values into their text form.
                        extraData[key] = jsonData.getString(key)
                    }
                }

                // data is filled even when the method goes on to return null.
                pushMessage.data = extraData
                return if (isXpush || forceXpush) {
                    pushMessage
                } else {
                    null
                }
            } catch (e: JSONException) {
                Logger.d("u", e.toString())
                return null
            } catch (e: NullPointerException) {
                Logger.d("u", e.toString())
                return null
            }
        }

        // A true "success" flag gives true; a missing flag, a false flag or an unparsable response
        // gives false.
        fun parseSuccessResponse(response: String): Boolean {
            return try {
                Logger.d("u", "ParseSuccess Response $response")
                val json = JSONObject(response)
                json.optBoolean("success", false)
            } catch (e: JSONException) {
                Logger.d("u", e.toString())
                false
            } catch (e: NullPointerException) {
                Logger.d("u", e.toString())
                false
            }
        }

        fun packWithFloat(packedValue: Long, f: Float): Long {
            // The mask keeps the float bits within the low 32 bits; without it, a negative float
            // such as -1.0f (bits 0xBF800000) would become negative as an Int, spread into the
            // high word through sign extension and overwrite the flag there.
            return packedValue or (f.toBits().toLong() and 0xFFFF_FFFFL)
        }

        // The upper bound becomes Int.MAX_VALUE when the width is unbounded, or when softWrap is
        // false and the check on overflow against 2 fails; otherwise it is the constraints' max
        // width. The width passed on is that bound when it equals the min width, and otherwise the
        // rounded minSize kept within [minWidth, upperBound]. Example: bounds 0 to 200 with a
        // minSize that rounds to 250 give 200. coerceIn needs minWidth at most upperBound, or it
        // throws. The max height and 5 are passed along unchanged.
        fun coerceLength(constraints: Long, softWrap: Boolean, overflow: Int, minSize: Float): Long {
            val upperBound: Int =
                if (!softWrap && !com.bumptech.glide.c_2.A(overflow, 2) || !PackedConstraints.hasBoundedWidth(constraints)) {
                    Int.MAX_VALUE
                } else {
                    PackedConstraints.maxWidth(constraints)
                }
            return androidx.camera.core.impl.utils.executor.f_2.d(
                if (PackedConstraints.minWidth(constraints) != upperBound) {
                    CollectionUtils.roundFloat(minSize)
                        .coerceIn(PackedConstraints.minWidth(constraints), upperBound)
                } else {
                    upperBound
                },
                PackedConstraints.maxHeight(constraints),
                5
            )
        }

        /** Splits a string into the top-level JSON objects it contains. */
        fun splitJsonObjects(json_input: String): JSONArray {
            val arr = JSONArray()

            var open_curly_brace = 0
            var close_curly_brace = 0

            var beginning = 0
            var end = 0
            while (end < json_input.length) {
                end++
                if (json_input.substring(end - 1, end).equals("{", ignoreCase = true)) {
                    if (open_curly_brace == 0) {
                        beginning = end - 1
                    }
                    open_curly_brace++
                }
                if (json_input.substring(end - 1, end) == "}") {
                    close_curly_brace++
                    if (close_curly_brace == open_curly_brace) {
                        try {
                            arr.put(JSONObject(json_input.substring(beginning, end)))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        open_curly_brace = 0
                        close_curly_brace = 0
                        // beginning is reset, but the next opening brace overwrites it while the
                        // count is 0, so text between objects is never included.
                        beginning = end - 1
                    }
                }
            }
            return arr
        }

        fun getLayoutInflater(view: View): LayoutInflater {
            return LayoutInflater.from(view.context)
        }

        // Caps the container length at 262142, then caps offsetLimit by tier: lengths below 8191
        // allow 262142, below 32767 allow 65534, below 65535 allow 32766, and anything larger
        // allows 8190. Example: container 10000 with offset 100000 gives 65534. Both capped values
        // go to z0_2.e.
        fun packSizeLimits(containerLength: Int, offsetLimit: Int): Long {
            val containerLength = containerLength.coerceAtMost(262142)
            val maxHeight =
                if (containerLength < 8191) offsetLimit.coerceAtMost(262142) else if (containerLength < 32767) offsetLimit.coerceAtMost(
                    65534
                ) else if (containerLength < 65535) offsetLimit.coerceAtMost(32766) else offsetLimit.coerceAtMost(
                    8190
                )
            return androidx.compose.ui.platform.z0_2.e(containerLength, maxHeight)
        }

        // Uses BoundaryFinder only when it is available and reports state 1, and falls back to the
        // JDK character BreakIterator when it isn't or when its result is -1. The fallback can
        // also return -1 (BreakIterator.DONE) at the end of the text.
        fun nextCharBoundary(i: Int, str: String): Int {
            var finder: BoundaryFinder? = null
            if (BoundaryFinder.isAvailable()) {
                val instance = BoundaryFinder.getInstance()
                if (instance.getState() == 1) {
                    finder = instance
                }
            }
            var comp: Int? = null
            if (finder != null) {
                val following = finder.helper.following(i, str)
                if (following != -1) {
                    comp = following
                }
            }
            if (comp != null) {
                return comp
            } else {
                val characterInstance = BreakIterator.getCharacterInstance()
                characterInstance.setText(str)
                return characterInstance.following(i)
            }
        }

        // Mirrors nextCharBoundary, except that the finder is asked for the boundary before max(0,
        // i - 1) while the BreakIterator fallback is asked for the boundary before i.
        fun prevCharBoundary(i: Int, str: String): Int {
            var finder: BoundaryFinder? = null
            if (BoundaryFinder.isAvailable()) {
                val instance = BoundaryFinder.getInstance()
                if (instance.getState() == 1) {
                    finder = instance
                }
            }
            var comp: Int? = null
            if (finder != null) {
                val preceding = finder.helper.preceding(kotlin.math.max(0, i - 1), str)
                if (preceding != -1) {
                    comp = preceding
                }
            }
            if (comp != null) {
                return comp
            } else {
                val characterInstance = BreakIterator.getCharacterInstance()
                characterInstance.setText(str)
                return characterInstance.preceding(i)
            }
        }

        // Adds quirks in a fixed order, based on the hardware level, the lens facing and the
        // device's Build values. A hardware level of 2 is LEGACY, and it alone adds the low-level,
        // exposure, legacy-level, legacy-device and legacy-camera quirks. LENS_FACING 0 means
        // front and 1 means back. Each lens lookup is read only after the model or brand test
        // passes, and it is cast to a non-null Int, so a missing facing value throws only on a
        // device that matches.
        fun createCameraQuirks(characteristics: CameraCharacteristicsWrapper): V_2 {
            val mutableList = ArrayList<Any>()
            val key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            if ((characteristics.get(key) as Int?) == 2)
                mutableList.add(LowLevelHardwareQuirk(characteristics))
            characteristics.get(key)
            // Some lists are matched against the lower-cased device or model name and others
            // against the upper-cased one, so each list's entries must use that case.
            if (DeviceNameQuirk.DEVICES.contains(Build.DEVICE.lowercase(Locale.US))) {
                mutableList.add(DeviceNameQuirk())
            }

            if ((characteristics.get(key) as Int?) == 2) {
                val exposureQuirk = ExposureRoutineQuirk()
                characteristics.load()
                mutableList.add(exposureQuirk)
            }

            if (Build.MODEL.uppercase(Locale.US) in BackCameraModelQuirk.MODELS && characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 1) {
                mutableList.add(BackCameraModelQuirk())
            }

            if (Build.MODEL.uppercase(Locale.US) in BackCameraPhoneQuirk.MODELS && characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 1) {
                mutableList.add(BackCameraPhoneQuirk())
            }

            if ((Build.BRAND.equals(
                    "motorola",
                    ignoreCase = true
                ) && Build.MODEL.equals("MotoG3", ignoreCase = true)) ||
                (Build.BRAND.equals(
                    "samsung",
                    ignoreCase = true
                ) && Build.MODEL.equals("SM-G532F", ignoreCase = true)) ||
                (Build.BRAND.equals(
                    "samsung",
                    ignoreCase = true
                ) && Build.MODEL.equals("SM-J700F", ignoreCase = true))
            ) {
                mutableList.add(BrandModelQuirk())
            }

            // Stops at the first matching prefix even when the lens is not back-facing, so one
            // device adds ModelPrefixQuirk at most once.
            for (model in ModelPrefixQuirk.MODEL_PREFIXES) {
                if (Build.MODEL.uppercase(Locale.US).startsWith(model)) {
                    if (characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 1) {
                        mutableList.add(ModelPrefixQuirk())
                    }
                    break
                }
            }

            // The Samsung check applies only to front lenses and only below SDK 33.
            if (Build.BRAND.equals(
                    "SAMSUNG",
                    ignoreCase = true
                ) && Build.VERSION.SDK_INT < 33 && (characteristics.get(
                    CameraCharacteristics.LENS_FACING
                ) as Int) == 0
            ) {
                mutableList.add(SamsungFrontCameraQuirk())
            }

            if ((characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?) == 2) {
                mutableList.add(LegacyLevelQuirk())
            }

            if ((characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?) == 2) {
                mutableList.add(LegacyDeviceQuirk())
            }

            if ((characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?) == 2) {
                mutableList.add(LegacyCameraQuirk())
            }

            val frontCameraMatch =
                FrontCameraModelQuirk.FRONT_CAMERA_MODELS.contains(Build.MODEL.lowercase(Locale.US)) && characteristics.get(
                    CameraCharacteristics.LENS_FACING
                ) as Int == 0

            // Added either when a front lens is on a model in FRONT_CAMERA_MODELS, or when the
            // model is in MODELS whatever the lens.
            if (frontCameraMatch || Build.MODEL.lowercase(Locale.US) in FrontCameraModelQuirk.MODELS) {
                mutableList.add(FrontCameraModelQuirk())
            }

            if (Build.MODEL.lowercase(Locale.US) in BackCameraDeviceQuirk.MODELS && characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 1) {
                mutableList.add(BackCameraDeviceQuirk())
            }

            if (Build.MODEL.lowercase(Locale.US) in FrontCameraDeviceQuirk.MODELS && characteristics.get(CameraCharacteristics.LENS_FACING) as Int == 0) {
                mutableList.add(FrontCameraDeviceQuirk())
            }

            return V_2(0, mutableList)
        }

        fun createLazyMeasuredItem(
            scope: LazyLayoutScope,
            index: Int,
            span: Long,
            itemProvider: MeasuredItemProvider,
            alignment: Long,
            orientation: Orientation,
            params: LazyMeasureParams,
            config: LazyMeasureConfig,
            direction: LayoutDirection,
            isVertical: Boolean,
            spacing: Int
        ): LazyMeasuredItem {
            // The key is read from the provider before the item is measured. Note that spacing is
            // passed to the constructor second, not in its parameter position here.
            val key = itemProvider.key(index)
            val spanLayout =
                (scope as LazyListScope).measure(index, span)

            return LazyMeasuredItem(
                index,
                spacing,
                spanLayout,
                alignment,
                key,
                orientation,
                params,
                config,
                direction,
                isVertical
            )
        }

        fun resolveColor(view: View, attrRes: Int): Int {
            return CommonUtils.getThemeColor(attrRes, view.context)
        }

        fun resolveDrawable(view: View, attrRes: Int): Drawable? {
            return CommonUtils.resolveDrawableAttr(view.context, attrRes)
        }

        fun resolveDrawableCompat(view: View, attrRes: Int): Drawable? {
            return CommonUtils.resolveDrawableWithFallback(view.context, attrRes)
        }

        fun resolveTintedDrawable(view: View, attrRes: Int, tintAttrRes: Int): Drawable? {
            val drawable =
                CommonUtils.resolveDrawableWithFallback(view.context, attrRes)
            // The tint applies only when a drawable was resolved; the tint color comes from
            // tintAttrRes with CommonUtils' default.
            drawable?.setTint(CommonUtils.getThemeColorOrDefault(tintAttrRes, view.context))
            return drawable
        }

        fun intEquals(a: Int, b: Int): Boolean = a == b

        // Returns 255 when there is no PowerManager. Otherwise it first looks on the manager's
        // runtime class (declaredMethods, not superclasses) for getMaximumScreenBrightnessSetting
        // and calls it; a failure is logged at level 3 and the search goes on. After that it reads
        // a BRIGHTNESS_ON field, and if neither gives a value it returns 255.
        fun getMaxBrightness(context: Context): Float {
            val logger = io.seon.androidsdk.service.d_2.l
            val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager? ?: return 255f
            val powerManagerClass: Class<out Any> = powerManager.javaClass

            val methods = powerManagerClass.declaredMethods
            for (method in methods) {
                if (method.name == "getMaximumScreenBrightnessSetting") {
                    method.isAccessible = true
                    try {
                        return (method.invoke(powerManager) as Int).toFloat()
                    } catch (e: Exception) {
                        logger.log(
                            3,
                            e
                        )
                    }
                }
            }
            val fields = powerManagerClass.declaredFields
            for (field in fields) {
                if (field.name == "BRIGHTNESS_ON") {
                    field.isAccessible = true
                    try {
                        // getFloat widens an int field to float, so an int-typed BRIGHTNESS_ON is
                        // read correctly.
                        return field.getFloat(powerManager)
                    } catch (e: IllegalAccessException) {
                        logger.log(
                            3,
                            e
                        )
                    }
                }
            }
            return 255f
        }

        fun describeObject(obj: Any): String {
            // The hash code is written in decimal, unlike Object.toString, which uses hexadecimal.
            return ClassNames.nameOf(obj::class) + "@${obj.hashCode()}"
        }
    }
}
