package y1

import android.annotation.SuppressLint
import androidx.appcompat.widget.ResourceManagerInternal

/**
 * The process-wide drawable resource manager of AppCompat; reading [a] makes sure it is set up
 * before a drawable is loaded through [c_2].
 */
object i_2 {
    @get:SuppressLint("RestrictedApi")
    val a: ResourceManagerInternal
        get() = ResourceManagerInternal.get()
}
