/*
 * Supplies the fixed screen name "notifications".
 */
package Lq

public final object NotificationsScreenName : Function0<String> {
    override fun invoke(): String {
        return "notifications"
    }
}
