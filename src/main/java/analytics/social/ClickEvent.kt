/*
 * Contract for click events that convert themselves into an analytics Click.
 */
package analytics.social

import com.norrivia.analytics.model.Click

interface ClickEvent {

    fun toClick(): Click
}
