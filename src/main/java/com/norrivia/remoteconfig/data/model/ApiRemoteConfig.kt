package com.norrivia.remoteconfig.data.model

import com.google.gson.JsonObject
import remote.config.model.UserState

/**
 * The app config as the remote-config service answers it (RemoteConfigApi, cached-example/app-config):
 * the tenant, the versions, the profile it was made for, the ticket service, the betslip limits and
 * the feature switches that the app keeps as its [UserState], and, per service, the section that
 * names its base URLs and keys ([offer], [pellaDex], [content], [user], [tickets], [stats],
 * [incomeAccess], [social]), which the services read for themselves.
 */
data class ApiRemoteConfig(
    val tenantId: String? = null,
    val userId: String? = null,
    val configVersion: String? = null,
    val staticDataVersion: String? = null,
    val defaultStaticDataVersion: String? = null,
    val country: String? = null,
    val locale: String? = null,
    val profile: UserState.Profile? = null,
    val ticketSettings: UserState.TicketSettings? = null,
    val jalvedor: UserState.JalvedorSettings? = null,
    val appSettings: UserState.AppSettings? = null,
    val offer: JsonObject? = null,
    val pellaDex: JsonObject? = null,
    val content: JsonObject? = null,
    val user: JsonObject? = null,
    val tickets: JsonObject? = null,
    val stats: JsonObject? = null,
    val incomeAccess: JsonObject? = null,
    val social: JsonObject? = null,
    val support: UserState.Support? = null,
    val push: UserState.Push? = null,
    val referAFriend: UserState.ReferAFriend? = null,
    val appVersion: versionrepo.VersionInfo? = null,
)
