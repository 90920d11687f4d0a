package com.norrivia.social.feature.ui.leagues.model

import android.os.Parcel
import android.os.Parcelable
import league.DivisionId

/**
 * The args of the challenges history's selection sheet (midador.MidaDorScreen): the past challenge's
 * division that is picked now, marked in its list. Parcelled by hand, as the division id is a value
 * class (its string travels).
 */
data class MidaDorArgsData(
    val divisionId: DivisionId,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(divisionId.value)
    }

    companion object CREATOR : Parcelable.Creator<MidaDorArgsData> {
        override fun createFromParcel(source: Parcel): MidaDorArgsData =
            MidaDorArgsData(DivisionId(source.readString().orEmpty()))

        override fun newArray(size: Int): Array<MidaDorArgsData?> = arrayOfNulls(size)
    }
}
