package snapshots

import androidx.compose.runtime.State

/** A Compose state read for its current value, whatever its type (an animated angle, a flag...). */
typealias ValueState = State<*>
