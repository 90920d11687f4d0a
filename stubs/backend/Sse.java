package backend;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import static backend.BackendServer.Reply;
import static backend.BackendServer.Request;

/**
 * A server-sent event stream: the message at once, then again whenever it changes (the data files
 * are looked at each second, so what a write or a hand edit changes is pushed), with a comment line
 * every 15 seconds to keep the connection open. It ends when the client goes or the server stops.
 */
final class Sse {

    private Sse() {
    }

    static Reply stream(Request request, DataStore store, String[] files, Supplier<JsonElement> message) {
        Reply reply = new Reply(200, "text/event-stream; charset=utf-8", new byte[0]);
        reply.header("Cache-Control", "no-cache");
        reply.streamer = out -> run(out, message);
        return reply;
    }

    private static void run(OutputStream out, Supplier<JsonElement> message) throws IOException {
        String last = null;
        long lastWrite = System.currentTimeMillis();
        int id = 0;
        try {
            while (!Thread.currentThread().isInterrupted()) {
                String now = BackendServer.GSON.toJson(message.get());
                if (!now.equals(last)) {
                    out.write(("id: " + (++id) + "\ndata: " + now + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    last = now;
                    lastWrite = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - lastWrite > 15_000) {
                    out.write(":\n\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    lastWrite = System.currentTimeMillis();
                }
                Thread.sleep(1000);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
