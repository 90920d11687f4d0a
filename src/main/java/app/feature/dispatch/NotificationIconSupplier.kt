/*
 * Each constant is a no-argument function returning a fixed value: an integer or a string.
 */
package app.feature.dispatch

enum class NotificationIconSupplier : () -> Any {
  ICON_DEFAULT,
  ICON_BADGE,
  CHANNEL_NAME
  ;

  override operator fun invoke(): Any = when (this) {
    ICON_DEFAULT -> 2130970825
    ICON_BADGE -> 2131232343
    CHANNEL_NAME -> "notifications"
  }
}
