/*
 * Carries a Zendesk user and a Zendesk config together as one value.
 */
package app.zendesk

import zendeskdata.ZendeskConfig
import zendeskdata.ZendeskUser

data class ZendeskInputDataWrapper(
    val user: ZendeskUser,
    val config: ZendeskConfig
)
