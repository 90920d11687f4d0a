package app.offer.odds

import app.util.setSpanActions
import app.bonus.BonusEligibilityManager
import app.bonus.ObserveActiveBonusesUseCase
import app.bonus4.BetBonusMapper
import app.config4.AppConfig2
import app.config4.AppConfig3
import app.config4.ConfigHolder
import beltatix.BeltaTixMapper
import beltatix.GetBeltaTixConfigUseCase
import betslipstate.JalveDorWrapper
import bramevik.BrameVikMapper
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.activity.BrameVikJalveDorCombiner
import com.norrivia.sport.jalvedor.activity.JalveDorFieldExtractor
import com.norrivia.sport.jalvedor.bramevik.model.BrameVikViewType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function4
import jalvedor.ui.mapper.JalveDorItemMapper
import offerconfig.OfferFeatureConfigProvider
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.BlendModeCompat
import com.ixvavan.Competition
import com.ixvavan.MatchShort
import com.ixvavan.Season
import text.spans.ClickableTextSpan
import text.spans.SpannablePart

/**
 * Base of the cards that a ticket's detail screen shows (ticket info, lotto picks and results,
 * challenge, refer a friend), with the text, view and key helpers that offer and stats screens share.
 */
abstract class OfferUiUtils {

    companion object {
        private const val PROVIDER = "br"

        /**
         * The content [block] (a composable function in its compiled form) as the lambda that the
         * composition under [composer] draws, under the group [key] (lambdas.ComposeLambdas).
         */
        @JvmStatic
        fun rememberComposableLambda(
            composer: androidx.compose.runtime.Composer,
            key: Int,
            block: Function2<androidx.compose.runtime.Composer, Int, Unit>,
        ): Function2<androidx.compose.runtime.Composer, Int, Unit> = lambdas.ComposeLambdas.rememberLambda(composer, key, block)

        /** A list screen's rows ([model]'s items) as the list data that its presenter shows. */
        @JvmStatic
        fun toViewData(model: listdata.BaseViewModel): ui.list.ListViewData<*> = ui.list.ListViewData(model.items)

        /**
         * Attaches [actions] to the clickable parts of [text] (each span whose id one of them
         * names runs that action on a tap).
         */
        /** Appends [text] to [builder] carrying [span]; returns [builder]. */
        @JvmStatic
        fun appendSpanned(
            builder: android.text.SpannableStringBuilder,
            text: CharSequence,
            span: Any,
        ): android.text.SpannableStringBuilder {
            val start = builder.length
            builder.append(text)
            builder.setSpan(span, start, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }

        @JvmStatic
        fun setSpanActions(text: android.text.Spannable, vararg actions: Pair<String, () -> Any?>) {
            val units = actions.map { (id, action) -> id to { action(); Unit } }.toTypedArray()
            text.setSpanActions(*units)
        }

        /**
         * The betslip's states for its screens ([viewType]: the main screen's preview or the
         * betslip screen): each change of the betslip, of the player's bonuses, of the BeltaTix
         * (super advantage) config or of the offer's UI config gives a new [JalveDorWrapper].
         * Countries with deposit limits take the player's active bonuses (Betler), the others the
         * bonus eligibility (Comtrade), as BetBonusMapper expects them.
         */
        @JvmStatic
        internal fun combineJalvedorStreams(
            config: AppConfig2,
            viewType: BrameVikViewType,
            jalveDorManager: JalveDorManager,
            bonusEligibilityManager: BonusEligibilityManager,
            observeActiveBonusesUseCase: ObserveActiveBonusesUseCase,
            getBeltaTixConfigUseCase: GetBeltaTixConfigUseCase,
            brameVikMapper: BrameVikMapper,
            betBonusMapper: BetBonusMapper,
            beltaTixMapper: BeltaTixMapper,
            jalvedorItemMapper: JalveDorItemMapper,
            offerFeatureConfigProvider: OfferFeatureConfigProvider,
        ): Observable<JalveDorWrapper> {
            val depositLimits = ((config as ConfigHolder).countryConfig as? AppConfig3)?.enableDepositLimits == true
            val bonuses: Observable<out Any> =
                if (depositLimits) observeActiveBonusesUseCase() else bonusEligibilityManager.observe()
            // Without a BeltaTix config (not loaded yet, or its call failed) the betslip shows no
            // super advantage rather than waiting for one.
            val beltaTixConfig: Observable<Map<String, *>> = getBeltaTixConfigUseCase()
                .toObservable()
                .map<Map<String, *>> { it }
                .onErrorReturnItem(emptyMap<String, Any>())
                .startWithItem(emptyMap<String, Any>())
            // The start time / source line flag of the betslip rows, from the offer's UI config.
            val showStartDateTime: Observable<Boolean> = offerFeatureConfigProvider.observeUiConfig()
                .map { JalveDorFieldExtractor.apply(it) as Boolean }
            val combiner = BrameVikJalveDorCombiner(
                beltaTixMapper,
                brameVikMapper,
                viewType,
                betBonusMapper,
                config,
                jalvedorItemMapper,
                if (depositLimits) 0 else 1,
            )
            return Observable.combineLatest(
                jalveDorManager.getJalveDorBehaviorSubject(),
                bonuses,
                beltaTixConfig,
                showStartDateTime,
                Function4<Any, Any, Any, Any, JalveDorWrapper> { slip, bonus, beltaTix, showStart ->
                    combiner.apply(slip, bonus, beltaTix, showStart) as JalveDorWrapper
                },
            )
        }

        /** True when the event's offer is locked (suspended), so its odds can't be played. */
        @JvmStatic
        fun isOfferInvalid(event: MatchEvent): Boolean = event.isLocked

        /**
         * Gives each part of [text] that one of [styles] names (its first occurrence) that part's
         * typeface and color; parts the text doesn't hold are skipped.
         */
        @JvmStatic
        fun applyStyles(text: SpannableStringBuilder, vararg styles: app.ui.span.SpanStyleData): SpannableStringBuilder {
            styles.forEach { style ->
                val start = text.indexOf(style.text)
                if (style.text.isNotEmpty() && start >= 0) {
                    val end = start + style.text.length
                    text.setSpan(app.cup.span.CustomTypefaceSpan(style.typeface), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(android.text.style.ForegroundColorSpan(style.color), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return text
        }

        /** The odd of [event] whose uuid is [oddUuid]; null when the event has no such odd. */
        @JvmStatic
        fun findOdd(event: MatchEvent, oddUuid: String?): Odd? = event.odds.firstOrNull { it.uuid == oddUuid }

        /** Whether the event has not started yet: it is not live and starts later than now (or has no start time). */
        @JvmStatic
        fun isNotStarted(event: MatchEvent): Boolean =
            !event.isLive && (event.startTime?.let { it > System.currentTimeMillis() } ?: true)

        /** Whether the event is played live now. */
        @JvmStatic
        fun isLive(event: MatchEvent): Boolean = event.isLive

        /**
         * Whether [event] starts on the calendar day of [day], in [day]'s time zone: from its
         * midnight up to, not including, the next midnight. An event without a start time is not.
         */
        fun isWithinDayWindow(event: MatchEvent, day: org.joda.time.DateTime): Boolean {
            val startTime = event.startTime ?: return false
            val dayStart = day.withTimeAtStartOfDay()
            return startTime >= dayStart.millis && startTime < dayStart.plusDays(1).millis
        }

        /** The key of a competition in stats links and tables: its platform id, else "br:competition:<id>". */
        @JvmStatic
        fun competitionKey(competition: Competition): String =
            competition.platformId ?: "$PROVIDER:competition:${competition.id}"

        /** The id of a competition in the user's favourite competitions: its key ([competitionKey]). */
        @JvmStatic
        fun getCompetitionId(competition: Competition): String = competitionKey(competition)

        @JvmStatic
        fun seasonKey(season: Season): String = season.platformId ?: "$PROVIDER:season:${season.id}"

        /** The name of the match's tournament, or null when the match has none. */
        @JvmStatic
        fun getShortTournamentName(match: MatchShort): String? = match.tournament?.name

        /** Groups a player's matches by tournament: the tournament id (0 without a tournament). */
        @JvmStatic
        fun getTournamentKey(match: MatchShort): Int = match.tournament?.id ?: 0

        @JvmStatic
        fun isSameId(first: Any?, second: Any?): Boolean = first != null && first.toString() == second?.toString()

        /**
         * The part at index of a text that holds one value per language separated by "|"; the whole
         * text when it has no such part.
         */
        @JvmStatic
        fun getPipeSeparatedPart(index: Int, text: String?): String? {
            if (text == null) return null
            val parts = text.split("|")
            return parts.getOrNull(index)?.trim() ?: parts.first().trim()
        }

        /** The name in the language [languageId] of a "|"-separated [name] (getPipeSeparatedPart); "" for none. */
        @JvmStatic
        fun localizeName(languageId: Int, name: String?): String = getPipeSeparatedPart(languageId, name).orEmpty()

        /** Calls action with each word of text (split on whitespace), in order. */
        @JvmStatic
        fun forEachWord(text: CharSequence?, action: (String) -> Unit) {
            text?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }?.forEach(action)
        }

        /**
         * Styles the first occurrence of each part's text in [builder]: its typeface's style (bold,
         * italic), its colour and size, and, for a clickable part (a clickableId or a click
         * listener), a [ClickableTextSpan] whose action a screen may bind later by its id. A part
         * whose text does not occur is skipped.
         */
        @JvmStatic
        fun applySpans(builder: SpannableStringBuilder, parts: Array<SpannablePart>): SpannableStringBuilder {
            parts.forEach { part ->
                val text = part.text.toString()
                val start = if (text.isEmpty()) -1 else builder.indexOf(text)
                if (start < 0) return@forEach
                val end = start + text.length
                val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                part.typeface?.let { if (it.style != Typeface.NORMAL) builder.setSpan(StyleSpan(it.style), start, end, flags) }
                part.textColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flags) }
                part.textSize?.let { builder.setSpan(AbsoluteSizeSpan(it, true), start, end, flags) }
                if (part.clickableId != null || part.clickListener != null) {
                    builder.setSpan(
                        ClickableTextSpan(part.textColor, part.clickableId, part.clickListener, part.longClickListener),
                        start,
                        end,
                        flags,
                    )
                }
            }
            return builder
        }

        /** Text whose **marked** parts are shown bold, without the markers. */
        @JvmStatic
        fun parseBoldMarkup(text: String): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            var bold = false
            text.split("**").forEach { part ->
                val start = builder.length
                builder.append(part)
                if (bold && part.isNotEmpty()) {
                    builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                bold = !bold
            }
            return builder
        }

        @JvmStatic
        fun appendSpace(builder: SpannableStringBuilder): SpannableStringBuilder = builder.append(' ')

        @JvmStatic
        fun appendNewline(builder: SpannableStringBuilder): SpannableStringBuilder = builder.append('\n')

        @JvmStatic
        fun appendDoubleNewline(builder: SpannableStringBuilder): SpannableStringBuilder = builder.append("\n\n")

        /** Appends text with every span laid over just that text; nothing for null text. */
        @JvmStatic
        fun appendWithSpans(builder: SpannableStringBuilder, text: CharSequence?, vararg spans: Any?): SpannableStringBuilder {
            if (text == null) return builder
            val start = builder.length
            builder.append(text)
            spans.filterNotNull().forEach { builder.setSpan(it, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            return builder
        }

        /** The view's id as "package:type/name" for messages, or its number when it has no name. */
        @JvmStatic
        fun getViewResourceName(view: View): String {
            if (view.id == View.NO_ID) return "<no id>"
            return try {
                view.resources.getResourceName(view.id)
            } catch (e: android.content.res.Resources.NotFoundException) {
                view.id.toString()
            }
        }

        /** The PorterDuff mode that draws as blendMode does; null for blend modes that PorterDuff lacks. */
        @JvmStatic
        fun toPorterDuffMode(blendMode: BlendModeCompat?): PorterDuff.Mode? = when (blendMode) {
            BlendModeCompat.CLEAR -> PorterDuff.Mode.CLEAR
            BlendModeCompat.SRC -> PorterDuff.Mode.SRC
            BlendModeCompat.DST -> PorterDuff.Mode.DST
            BlendModeCompat.SRC_OVER -> PorterDuff.Mode.SRC_OVER
            BlendModeCompat.DST_OVER -> PorterDuff.Mode.DST_OVER
            BlendModeCompat.SRC_IN -> PorterDuff.Mode.SRC_IN
            BlendModeCompat.DST_IN -> PorterDuff.Mode.DST_IN
            BlendModeCompat.SRC_OUT -> PorterDuff.Mode.SRC_OUT
            BlendModeCompat.DST_OUT -> PorterDuff.Mode.DST_OUT
            BlendModeCompat.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
            BlendModeCompat.DST_ATOP -> PorterDuff.Mode.DST_ATOP
            BlendModeCompat.XOR -> PorterDuff.Mode.XOR
            BlendModeCompat.PLUS -> PorterDuff.Mode.ADD
            BlendModeCompat.MODULATE -> PorterDuff.Mode.MULTIPLY
            BlendModeCompat.SCREEN -> PorterDuff.Mode.SCREEN
            BlendModeCompat.OVERLAY -> PorterDuff.Mode.OVERLAY
            BlendModeCompat.DARKEN -> PorterDuff.Mode.DARKEN
            BlendModeCompat.LIGHTEN -> PorterDuff.Mode.LIGHTEN
            else -> null
        }

        @JvmStatic
        fun setImageResourceDrawable(imageView: ImageView, drawableRes: Int) {
            imageView.setImageResource(drawableRes)
        }

        /** Shows the drawable, or hides the view when there is none. */
        @JvmStatic
        fun setDrawableOrHide(imageView: ImageView, drawable: Drawable?) {
            imageView.setImageDrawable(drawable)
            imageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setDrawableOrHide(imageView: ImageView, drawableRes: Int?) {
            if (drawableRes != null && drawableRes != 0) {
                imageView.setImageResource(drawableRes)
                imageView.visibility = View.VISIBLE
            } else {
                imageView.setImageDrawable(null)
                imageView.visibility = View.GONE
            }
        }

        /** Shows the drawable resource, or clears the image when there is none. */
        @JvmStatic
        fun setImageResOrClear(imageView: ImageView, drawableRes: Int?) {
            if (drawableRes != null && drawableRes != 0) imageView.setImageResource(drawableRes) else imageView.setImageDrawable(null)
        }

        /**
         * Animates the view's height down to collapsedHeight and hides it at the end when that is 0.
         * At the default speed 7 the animation takes one millisecond per dp of height; a higher speed is faster.
         */
        @JvmStatic
        @JvmOverloads
        fun collapse(view: View, collapsedHeight: Int = 0, speedDivisor: Int = 7): ValueAnimator {
            val startHeight = view.measuredHeight.takeIf { it > 0 } ?: view.height
            val animator = ValueAnimator.ofInt(startHeight, collapsedHeight)
            animator.duration = durationFor(view, startHeight - collapsedHeight, speedDivisor)
            animator.addUpdateListener {
                val value = it.animatedValue as Int
                view.layoutParams = view.layoutParams.apply { height = value }
                if (value == collapsedHeight && collapsedHeight == 0) view.visibility = View.GONE
            }
            animator.start()
            return animator
        }

        /** Shows the view and animates its height from 0 to the height its content needs (speed as in collapse). */
        @JvmStatic
        @JvmOverloads
        fun expand(view: View, speedDivisor: Int = 7): ValueAnimator {
            val parentWidth = (view.parent as? ViewGroup)?.width ?: 0
            val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val targetHeight = view.measuredHeight
            view.layoutParams = view.layoutParams.apply { height = 0 }
            view.visibility = View.VISIBLE
            val animator = ValueAnimator.ofInt(0, targetHeight)
            animator.duration = durationFor(view, targetHeight, speedDivisor)
            animator.addUpdateListener {
                val value = it.animatedValue as Int
                view.layoutParams = view.layoutParams.apply {
                    height = if (value == targetHeight) ViewGroup.LayoutParams.WRAP_CONTENT else value
                }
            }
            animator.start()
            return animator
        }

        private fun durationFor(view: View, distancePx: Int, speedDivisor: Int): Long {
            val density = view.resources.displayMetrics.density.takeIf { it > 0f } ?: 1f
            return (kotlin.math.abs(distancePx) / density * 7f / speedDivisor.coerceAtLeast(1)).toLong().coerceAtLeast(1L)
        }
    }
}
