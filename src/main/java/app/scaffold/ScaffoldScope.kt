package app.scaffold

import androidx.compose.foundation.layout.PaddingValues

/** The receiver of a screen scaffold's content: the padding its app bar leaves. */
interface ScaffoldScope {
    val contentPadding: PaddingValues
}

/** A scaffold scope of the padding [contentPadding]. */
class PaddingScaffoldScope(override val contentPadding: PaddingValues) : ScaffoldScope
