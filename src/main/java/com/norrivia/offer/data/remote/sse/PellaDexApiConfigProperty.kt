/*
 * Reflective property reference that reads pellaDexApiConfig from a receiver cast to Ii.b_2,
 * matching the getter signature it declares.
 */
package com.norrivia.offer.data.remote.sse

import kotlin.jvm.internal.PropertyReference1Impl

object PellaDexApiConfigProperty : PropertyReference1Impl(
    Ii.b_2::class.java,
    "pellaDexApiConfig",
    "getPellaDexApiConfig()Lcom/norrivia/offer/config/PellaDexApiConfig;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Ii.b_2).pellaDexApiConfig
}
