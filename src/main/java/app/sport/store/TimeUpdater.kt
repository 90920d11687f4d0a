/*
 * Writes one DateTime into whichever state the variant selects: the events list's time, a
 * registration birthdate, an exclusion time or a KYC form birth date. Each branch casts the
 * incoming state and returns a copy with the time applied, throwing ClassCastException when the
 * state is of another type.
 */
package app.sport.store

import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.peltetro.exclusion.models.ExclusionState
import com.norrivia.user.feature.verification.newkyc.serbia.form.model.SerbiaKycFormState
import org.joda.time.DateTime

class TimeUpdater(
    private val variant: Int,
    private val time: DateTime
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any {
        return when (variant) {
            0 -> {
                // Matches the day-change branch of SportStateHolder.setSportId: RESULTED when
                // T_2.s2 accepts the time, UPCOMING otherwise, with isTimeRefocused set.
                val state = state as SportEventsState
                state.copy(
                    eventTime = time,
                    matchListPullFilterType = if (T_2.s2(time)) {
                        MatchListPullFilterType.RESULTED
                    } else {
                        MatchListPullFilterType.UPCOMING
                    },
                    isTimeRefocused = true
                )
            }
            1 -> {
                val state = state as RegistrationState
                state.copy(
                    birthdate = time
                )
            }
            2 -> {
                val state = state as ExclusionState
                state.copy(
                    exclusionTime = time
                )
            }
            else -> {
                // Drops the time of day, so a time of 14:30 becomes 00:00 on the same day in the
                // DateTime's own zone.
                val state = state as SerbiaKycFormState
                state.copy(
                    birthDate = time.withTimeAtStartOfDay()
                )
            }
        }
    }

}
