/*
 * Decodes an image source into a bitmap drawable while holding a semaphore permit, so no more
 * decodes run at once than the semaphore allows.
 */
package app.image

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.decode.ExifOrientationPolicy
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import request.Options
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineFetcher(
    private val source: ImageSource,
    private val options: Options,
    private val mutex: Semaphore,
    private val orientationPolicy: ExifOrientationPolicy,
) : Fetcher {
    override suspend fun fetch(): DrawableResult? = mutex.withPermit {
        // The blocking decode runs interruptibly, so cancelling the coroutine interrupts the
        // thread instead of waiting on the stream.
        runInterruptible(EmptyCoroutineContext) {
            val bitmap = BitmapFactory.decodeStream(source.getSource().inputStream())
            DrawableResult(BitmapDrawable(null, bitmap), false)
        }
    }
}
