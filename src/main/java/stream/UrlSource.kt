/*
 * An f_2 source given by one URL, printed as Url(url=...).
 */
package stream

import androidx.camera.core.impl.utils.executor.f_2

data class UrlSource(val url: String) : f_2() {

    override fun toString(): String = "Url(url=$url)"
}
