/*
 * Holds the analytics fields for one featured competition tile and makes them Parcelable by hand.
 * Each field carries a JSON name for the analytics payload, and the Location constants carry their
 * own JSON names. writeToParcel and createFromParcel must use the same field order and the same
 * 0/1 presence markers, or reading shifts onto the wrong values.
 */
package com.norrivia.offer.feature.competition.featuredevents

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.core.analytics.BaseAnalyticsModel
import serialization.JsonFieldName

data class ValdeFenAnalyticsData(
    @field:JsonFieldName("Name")
    private val competitionName: String?,
    @field:JsonFieldName("Position")
    private val position: Int?,
    @field:JsonFieldName("LiveIndicatorVisible")
    private val isLiveIndicatorVisible: Int?,
    @field:JsonFieldName("SportId")
    private val sportId: String?,
    @field:JsonFieldName("CompetitionId")
    private val competitionId: String?,
    @field:JsonFieldName("Location")
    private val location: Location?,
) : BaseAnalyticsModel {

    enum class Location {
        @JsonFieldName("Home")
        HOME,

        @JsonFieldName("Calendar")
        SPORT_CALENDAR,

        @JsonFieldName("Competitions")
        SPORT_COMPETITIONS
    }

    /**
     * writeString accepts null, so only the two Int fields and location need a presence marker.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(competitionName)

        // Nullable values are preceded by 0 when absent and 1 when present
        if (position == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(position)
        }

        if (isLiveIndicatorVisible == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(isLiveIndicatorVisible)
        }

        out.writeString(sportId)
        out.writeString(competitionId)

        if (location == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Location is stored by constant name and restored with valueOf, so both sides must
            // use the same enum names.
            out.writeString(location.name)
        }
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<ValdeFenAnalyticsData> {
        /**
         * Arguments are evaluated left to right in the write order; each marker read decides
         * whether the following value is read.
         */
        override fun createFromParcel(parcel: Parcel) = ValdeFenAnalyticsData(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Location.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<ValdeFenAnalyticsData?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ValdeFenAnalyticsData> = ParcelCreator()
    }
}
