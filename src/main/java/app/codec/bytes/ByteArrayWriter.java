/*
 * Builds an EncodedMessage from a byte payload and an optional type; the payload is always the
 * first item and the type can only be the second.
 */
package app.codec.bytes;

import LS.ByteArrayItem;
import LS.ChatFragment;
import LS.EncodedMessage;
import LS.ImageSignatures;
import LS.MotionStateAction;
import LS.TournamentSectionData;

public final class ByteArrayWriter extends TournamentSectionData {

    public byte[] data;
    public int type;

    @Override
    public final ImageSignatures encode() {
        // Sized for at most two items, the bytes and the type.
        MotionStateAction items = new MotionStateAction(2);
        items.add(new ByteArrayItem(this.data));
        int type = this.type;
        // 12 is the default and is left out of the encoding
        if (type != 12) {
            items.add(new ChatFragment(type));
        }
        EncodedMessage encodedMessage = new EncodedMessage(items);
        encodedMessage.limit = -1;
        return encodedMessage;
    }
}
