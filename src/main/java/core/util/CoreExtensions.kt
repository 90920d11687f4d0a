package core.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Small helpers of the core screens. */
object CoreExtensions {

    /** The drawable [id] of [context]'s theme; null when it can't be loaded. */
    @JvmStatic
    fun getDrawableCompat(context: Context, id: Int): Drawable? =
        runCatching { ContextCompat.getDrawable(context, id) }.getOrNull()

    /** Adds [disposable] to [composite], so it is disposed with it. */
    @JvmStatic
    fun addDisposable(composite: CompositeDisposable, disposable: Disposable) {
        composite.add(disposable)
    }
}
