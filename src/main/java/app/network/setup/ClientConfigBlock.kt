/*
 * Holds nine singleton configuration lambdas that switch on a case index. The client blocks (4–6)
 * each pass the logging block to config.a first, then their negotiation, header or timeout blocks,
 * so one client block pulls in the others by reference. Each branch casts its receiver to the type
 * that branch expects, so handing a block the wrong receiver throws ClassCastException.
 */
package app.network.setup

import D.s_2
import TP.e_2
import ZP.V_2
import ZP.Y_2
import ZP.k_2
import bQ.i_2
import dQ.o_2
import io.ktor.client.plugins.logging.LogLevel
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder
import logging.NetworkLogger
import nQ.h_2

/** Configuration blocks for the HTTP clients and their plugins, selected by [caseIndex]. */
class ClientConfigBlock(val caseIndex: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                // JSON content negotiation
                val config = o as bQ.c_2
                com.bumptech.glide.e_2.Y0(config, kQ.c_2.a, h_2(NetworkJson.json))
            }
            1 -> {
                val config = o as dQ.i_2
                config.c = NetworkLogger()
                // At INFO, Ktor logging records request and response summary lines but not headers
                // or bodies.
                config.d = LogLevel.INFO
            }
            2 -> {
                // ProtoBuf content negotiation
                val config = o as bQ.c_2
                com.bumptech.glide.e_2.Y0(config, kQ.c_2.c, h_2(pQ.b_2.a))
            }
            3 -> {
                // ignoreUnknownKeys lets decoding skip fields the model lacks; explicitNulls=false
                // leaves null properties out when encoding and reads missing nullable ones as
                // null.
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
            }
            4 -> {
                val config = o as e_2
                config.a(o_2.c, logging)
                config.a(i_2.c, jsonNegotiation)
            }
            5 -> {
                val config = o as e_2
                config.a(o_2.c, logging)
                config.a(i_2.c, protobufNegotiation)
            }
            6 -> {
                val config = o as e_2
                config.a(o_2.c, logging)
                // The default-headers block is wrapped in a lambda that forwards its receiver to
                // defaultHeaders.
                config.a(k_2.b) { defaultHeaders(this) }
                config.a(Y_2.b, timeout)
            }
            7 -> {
                val builder = o as ZP.i_2
                s_2.n1(builder, "Accept", kQ.d_2.b)
                s_2.n1(builder, "Cache-Control", kQ.a_2())
                s_2.n1(builder, "Connection", "keep-alive")
            }
            else -> {
                // Index 8 and every index without its own branch land here; the timeout value is
                // Long.MAX_VALUE, passed to V_2.a before being stored in config.a.
                val config = o as V_2
                val timeoutMillis: Long? = Long.MAX_VALUE
                V_2.a(timeoutMillis)
                config.a = timeoutMillis
            }
        }
    }

    companion object {
        @JvmField val jsonNegotiation = ClientConfigBlock(0)
        @JvmField val logging = ClientConfigBlock(1)
        @JvmField val protobufNegotiation = ClientConfigBlock(2)
        @JvmField val jsonBuilder = ClientConfigBlock(3)
        @JvmField val jsonClient = ClientConfigBlock(4)
        @JvmField val protobufClient = ClientConfigBlock(5)
        @JvmField val defaultClient = ClientConfigBlock(6)
        @JvmField val defaultHeaders = ClientConfigBlock(7)
        @JvmField val timeout = ClientConfigBlock(8)
    }
}
