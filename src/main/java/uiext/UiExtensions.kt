package uiext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import localization.LocalizationManager
import resources.ResourceProvider

/** Text pieces of the bonus and promotion descriptions, and small Rx helpers. */
object UiExtensions {

    /** Whether [text] holds at least one character. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** "[label] [date]", the date in bold: the first line of a description. */
    @JvmStatic
    fun validUntilLine(
        formatter: LocalizationManager,
        resources: ResourceProvider,
        formattedEndDate: String,
        label: CharSequence?,
    ): CharSequence {
        val builder = SpannableStringBuilder()
        if (!label.isNullOrEmpty()) builder.append(label).append(' ')
        val start = builder.length
        builder.append(formattedEndDate)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /** One description line, in the text size of dimension [sizeDimen]. */
    @JvmStatic
    fun descriptionLine(text: CharSequence?, resources: ResourceProvider, sizeDimen: Int): CharSequence {
        val builder = SpannableStringBuilder(text ?: "")
        val size = runCatching { resources.getDimensionPixelSize(sizeDimen) }.getOrNull()
        if (size != null && size > 0 && builder.isNotEmpty()) {
            builder.setSpan(AbsoluteSizeSpan(size), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /** The closing line of a bonus description (its terms apply). */
    @JvmStatic
    fun endLine(formatter: LocalizationManager, resources: ResourceProvider): CharSequence =
        formatter.getSpannable("martech.bonus.description_terms_apply")

    /** The separator put between two description lines: a bullet on a new line. */
    @JvmStatic
    fun bulletSeparator(resources: ResourceProvider): CharSequence = "\n\u2022 "

    /** Keeps [disposable] in [composite], so it is released with the composite's others. */
    @JvmStatic
    fun addToComposite(composite: CompositeDisposable, disposable: Disposable): Boolean = composite.add(disposable)
}
