/*
 * Carries the arguments for a team-details screen, soccer or general, as parcelable subclasses
 * that each hand their loading delay up to LoadingDelayArgs.
 */
package com.norrivia.stats.feature.teamdetails.common.model.argsdata

import android.os.Parcelable
import args.LoadingDelayArgs
import com.ixvavan.FeatureType
import com.norrivia.core.delegates.ReadOnceNullableProperty
import kotlinx.parcelize.Parcelize

abstract class RalreRelArgsData(
    loadingDelayMillis: Long,
) : LoadingDelayArgs(loadingDelayMillis), Parcelable {

    abstract val teamId: String
    abstract val sportId: Int

    @Parcelize
    data class Soccer(
        override val teamId: String,
        override val sportId: Int,
        val loadingDelayMillis: Long,
    ) : RalreRelArgsData(loadingDelayMillis)

    @Parcelize
    data class General(
        override val teamId: String,
        val teamName: String?,
        override val sportId: Int,
        val source: ReadOnceNullableProperty<String>?,
        val featuresList: List<FeatureType>?,
        val loadingDelayMillis: Long,
    ) : RalreRelArgsData(loadingDelayMillis)
}
