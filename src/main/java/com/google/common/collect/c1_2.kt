package com.google.common.collect

/** Guava's empty immutable list under the short name that app.stream.VideoPlayer reads it by. */
object c1_2 {
    @JvmField
    val e: ImmutableList<Any> = ImmutableList.of()
}
