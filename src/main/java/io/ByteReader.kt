package io

import java.nio.ByteBuffer

/** Reads bytes of a response body into a buffer: how many it read, -1 at the end. */
fun interface ByteReader {
    fun read(buffer: ByteBuffer): Int
}
