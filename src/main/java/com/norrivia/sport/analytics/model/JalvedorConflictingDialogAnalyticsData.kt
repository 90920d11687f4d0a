package com.norrivia.sport.analytics.model

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.core.analytics.BaseAnalyticsModel
import com.google.gson.annotations.SerializedName

/**
 * Analytics payload of the conflicting-selections dialog of the betslip: the sport, tournament and
 * event ids of the new pick (as "ax:<type>:<id>"), the event's status and the kind of pick.
 * The parcel layout is written and read by hand, in field order.
 */
data class JalvedorConflictingDialogAnalyticsData(
    @SerializedName("SportId")
    val sport: String?,
    @SerializedName("TournamentId")
    val tournament: String?,
    @SerializedName("EventId")
    val event: String?,
    @SerializedName("EventStatus")
    val eventStatus: String?,
    @SerializedName("BetslipType")
    val jalvedorType: JalvedorConflictingDialogAnalyticsType?,
) : BaseAnalyticsModel {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sport)
        out.writeString(tournament)
        out.writeString(event)
        out.writeString(eventStatus)
        out.writeString(jalvedorType?.name)
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<JalvedorConflictingDialogAnalyticsData> {
        override fun createFromParcel(parcel: Parcel) = JalvedorConflictingDialogAnalyticsData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()?.let { JalvedorConflictingDialogAnalyticsType.valueOf(it) },
        )

        override fun newArray(size: Int) = arrayOfNulls<JalvedorConflictingDialogAnalyticsData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JalvedorConflictingDialogAnalyticsData> = ParcelCreator()
    }
}
