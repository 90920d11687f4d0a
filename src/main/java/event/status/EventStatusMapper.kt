package event.status

import app.ui.event.EventStatusUiModel
import com.norrivia.event.mapper.common.EventState
import com.norrivia.event.mapper.common.EventStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import localization.LocalizationManager

/**
 * The status line of an event card: the start ("18:30", or "12.05. 18:30" on another day) before
 * the event, the minute ("63'", "90+2'") or the break ("HT", "Pen.") while it is live, and the
 * result kind ("FT", "AET", "AP") once it is over. The stream icon shows for a streamed event that
 * is not over. Labels come from the translations (label_event_status_*), with these as fallbacks.
 */
class EventStatusMapper(private val localizationManager: LocalizationManager) {

    fun map(input: EventStatusInput): EventStatusUiModel {
        val label: CharSequence? = when (input.status) {
            EventStatus.NOT_STARTED -> input.date?.let(::startLabel)
            EventStatus.LIVE -> liveLabel(input)
            EventStatus.FINISHED -> when {
                input.hasPenalties -> label("ap", "AP")
                input.hasExtraTime -> label("aet", "AET")
                else -> label("ft", "FT")
            }
        }
        return EventStatusUiModel(
            showStreamIcon = input.hasStream && input.status != EventStatus.FINISHED,
            statusLabel = label,
        )
    }

    private fun liveLabel(input: EventStatusInput): CharSequence? = when (input.eventState) {
        EventState.HALF_TIME -> label("ht", "HT")
        EventState.EXTRA_TIME_HALF_TIME -> label("et_ht", "ET HT")
        EventState.AWAITING_EXTRA_TIME -> label("awaiting_et", "ET")
        EventState.AWAITING_PENALTIES, EventState.PENALTIES -> label("pen", "Pen.")
        else -> {
            val minute = input.currentMinute
            val stoppage = input.currentStoppageMinute?.takeIf { it > 0 }
            when {
                minute != null && stoppage != null -> "$minute+$stoppage'"
                minute != null -> "$minute'"
                input.currentPeriod != null -> label("period", "P%d").format(input.currentPeriod)
                else -> label("live", "Live")
            }
        }
    }

    private fun startLabel(date: Date): String {
        val pattern = if (isToday(date)) "HH:mm" else "dd.MM. HH:mm"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    private fun isToday(date: Date): Boolean {
        val now = Calendar.getInstance()
        val day = Calendar.getInstance().apply { time = date }
        return now.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
    }

    private fun label(key: String, fallback: String): String =
        localizationManager.findLabel("label_event_status_$key") ?: fallback
}
