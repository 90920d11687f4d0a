package lazylist

import runtime.ComposableLambda

/**
 * The receiver of a lazy list's content: each call adds items after the ones added before, in
 * call order.
 */
interface ListScope {

    /** Adds one item with an optional [key] and [contentType]. */
    fun item(key: Any?, contentType: Any?, content: ComposableLambda)

    companion object {
        /**
         * Adds one item to [scope]. Bit 0 of [defaults] leaves the [key] out (null) and bit 1
         * leaves the content type out; a content type is never given in this form.
         */
        @JvmStatic
        fun item(scope: ListScope, key: Any?, content: ComposableLambda, defaults: Int) {
            scope.item(if (defaults and 1 != 0) null else key, null, content)
        }
    }
}
