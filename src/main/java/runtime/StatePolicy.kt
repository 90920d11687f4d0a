package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * The structural equality policy of Compose state (a value equal to the current one is no change),
 * as the views that build their own state (DsButtonView) pass it.
 */
object StatePolicy {
    @JvmField
    val INSTANCE: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
