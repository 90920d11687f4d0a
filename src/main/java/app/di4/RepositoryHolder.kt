package app.di4

import player.stats.DorraNixHolder

/**
 * Holds one DorraNixHolder, exposed as the read-only repository property.
 */
class RepositoryHolder(
    val repository: DorraNixHolder
)
