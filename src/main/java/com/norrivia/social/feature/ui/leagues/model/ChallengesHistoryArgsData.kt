package com.norrivia.social.feature.ui.leagues.model

import android.os.Parcel
import android.os.Parcelable
import league.DivisionId

/**
 * The args of the challenges history (CHALLENGES_HISTORY): the past challenge's division to open on.
 * Parcelled by hand, as the division id is a value class (its string travels).
 */
data class ChallengesHistoryArgsData(
    val divisionId: DivisionId,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(divisionId.value)
    }

    companion object CREATOR : Parcelable.Creator<ChallengesHistoryArgsData> {
        override fun createFromParcel(source: Parcel): ChallengesHistoryArgsData =
            ChallengesHistoryArgsData(DivisionId(source.readString().orEmpty()))

        override fun newArray(size: Int): Array<ChallengesHistoryArgsData?> = arrayOfNulls(size)
    }
}
