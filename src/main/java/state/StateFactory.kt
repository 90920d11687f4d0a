@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package state

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/** Builds the loaded and failed section states. */
object StateFactory {
    @JvmStatic
    fun success(data: Any): SectionState = SectionState.Success(data)

    @JvmStatic
    fun error(error: Throwable): SectionState = SectionState.Error(error)

    /**
     * A Compose state holding [value] that the view can keep across a configuration change (it is
     * Parcelable); [policy] tells when a new value counts as a change.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    internal fun <T> createState(value: T, policy: SnapshotMutationPolicy<*>): ParcelableSnapshotMutableState<T> =
        ParcelableSnapshotMutableState(value, policy as SnapshotMutationPolicy<T>)
}
