package ticket.details2.model

import app.ticket.config.TicketAppConfig
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import ticket.details3.TicketDetailsItem
import ticket.details3.TicketDetailsSocialData

/**
 * What the ticket details pager was loaded from: the screen's [argsData], the [ticket], its social
 * state ([socialData]) and the app's ticket config.
 */
data class TicketDetailsPagerState(
    val argsData: TicketDetailsPagerArgData,
    val ticket: TicketDetailsItem,
    val socialData: TicketDetailsSocialData,
    val appConfig: TicketAppConfig,
)
