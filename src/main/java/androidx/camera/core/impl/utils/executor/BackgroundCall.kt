package androidx.camera.core.impl.utils.executor

import java.util.concurrent.Future

/** A call started by [f_2.M0]: its result comes through [b]. */
class BackgroundCall(
    @JvmField val b: Future<*>,
)
