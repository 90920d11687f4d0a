package offer.mapper

import com.norrivia.offer.data.remote.model.ApiDatesWithActiveOfferResponse
import org.joda.time.LocalDate

/** Turns the dates with an active offer into a count of events by day; unreadable entries are dropped. */
class EventsCountPerDateMapper {
    fun map(dates: List<ApiDatesWithActiveOfferResponse.DateCount>?): Map<LocalDate, Int> =
        dates.orEmpty().mapNotNull { entry ->
            val day = entry.date?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
                ?: return@mapNotNull null
            day to (entry.count ?: 0)
        }.toMap()
}
