/*
 * Returns the same ChatMessageActions singleton as the serializer on every call.
 */
package app.error.serial;

import jS.CasinoViewBase;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {

    @NotNull
    public final CasinoViewBase serializer() {
        return ChatMessageActions.INSTANCE;
    }
}
