package JS

import okio.Buffer

/** A byte buffer (okio's [Buffer]) that a request body is written into; [J] reads it all as UTF-8 text. */
class i_2 {

    /** The buffer written into. */
    @JvmField
    val buffer: Buffer = Buffer()

    /** Reads the whole content as UTF-8 text (the buffer is empty afterwards). */
    fun J(): String = buffer.readUtf8()
}
