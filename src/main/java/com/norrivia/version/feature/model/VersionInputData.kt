package com.norrivia.version.feature.model

import org.joda.time.DateTime

/** The app update on offer: its [version] and [releaseDate]. */
data class VersionInputData(val version: String, val releaseDate: DateTime?)
