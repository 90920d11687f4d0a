/*
 * Action carrying an error that the web page reported to the screen.
 */
package obraria

internal data class WebViewError(val error: Throwable) : MotionStateAction()
