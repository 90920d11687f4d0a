package offer.ixtavo

import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime

/** The daily specials of the offer (≈ IxtaVo), one list a calendar day. */
interface IxtaVoProvider {

    /** The daily specials of the calendar day of [dateTime], in its own time zone. */
    fun fetchIxtaVo(dateTime: DateTime): Observable<List<SpecialDM>>
}
