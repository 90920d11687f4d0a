@file:JvmName("j0Alias")

package a0

/** The scope of a Compose Row's content (where weight and vertical alignment apply). */
typealias j0 = androidx.compose.foundation.layout.RowScope
