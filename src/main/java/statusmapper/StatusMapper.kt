package statusmapper

import com.norrivia.analytics.model.Status
import com.norrivia.offer.analytics.model.EventStatusAnalyticsType
import offer.analytics.OfferAnalyticsTracker.Companion.toStatus as toProtoStatus

/** The proto analytics status of an event status (FINISHED is POSTMATCH; see OfferAnalyticsTracker). */
fun EventStatusAnalyticsType.toStatus(): Status = toProtoStatus()
