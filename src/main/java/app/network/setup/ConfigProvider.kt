/*
 * Turns a case index into a call of g_2.a with the matching client block from ClientConfigBlock.
 * Indexes 0 and 1 choose the JSON and ProtoBuf blocks, and any other index, not just 2, gets the
 * default block.
 */
package app.network.setup

import TP.c_2
import TP.g_2
import kotlin.jvm.internal.Lambda

/** Creates an HTTP client with one of the [ClientConfigBlock] client configurations. */
class ConfigProvider(val caseIndex: Int) : Lambda<c_2>(0), Function0<c_2> {
    override fun invoke(): c_2 {
        return when (caseIndex) {
            0 -> g_2.a(ClientConfigBlock.jsonClient)
            1 -> g_2.a(ClientConfigBlock.protobufClient)
            else -> g_2.a(ClientConfigBlock.defaultClient)
        }
    }

    companion object {
        @JvmField val jsonClient = ConfigProvider(0)
        @JvmField val protobufClient = ConfigProvider(1)
        @JvmField val defaultClient = ConfigProvider(2)
    }
}
