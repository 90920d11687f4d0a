/*
 * A Flow that decodes what its upstream emits. Collecting it wraps the downstream collector in a
 * DecodingCollector built from this flow's charset, decoder and channel. Upstream is then
 * collected into that wrapper, so every upstream item passes through the decoder before reaching
 * the caller. Completion is reported as Unit, and the suspension marker is passed back unchanged
 * if upstream suspends.
 */
package app.network.stream;

import coroutines.Continuation;

import decoding.Decoder;

import flow.Flow;
import flow.FlowCollector;
import flow.UpstreamFlow;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DecodingFlow implements Flow {
    public final Decoder decoder;
    public final Charset charset;
    public final u_2 channel;
    public final Flow upstream;
    public final int stage;

    public DecodingFlow(UpstreamFlow upstream, Charset charset, Decoder decoder,
                         u_2 channel, int stage) {
        this.stage = stage;
        this.upstream = upstream;
        this.charset = charset;
        this.decoder = decoder;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The two branches differ only in the mode handed to DecodingCollector. A stage of 0
        // passes 0, and any other stage value passes 1.
        switch (stage) {
            case 0: {
                u_2 channel = this.channel;
                Charset charset = this.charset;
                Decoder decoder = this.decoder;
                FlowCollector decodingCollector0 =
                        new DecodingCollector(collector, charset, decoder, channel, 0);
                Object collected = this.upstream.collect(decodingCollector0, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ?
                        collected : Unit.INSTANCE;
            }
            default: {
                u_2 channel = this.channel;
                Charset charset = this.charset;
                Decoder decoder = this.decoder;
                FlowCollector decodingCollector1 =
                        new DecodingCollector(collector, charset, decoder, channel, 1);
                Object collected = this.upstream.collect(decodingCollector1, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ?
                        collected : Unit.INSTANCE;
            }
        }
    }
}
