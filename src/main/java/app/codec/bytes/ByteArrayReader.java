/*
 * Encodes a byte payload and an optional type into an EncodedMessage; the bytes always become the
 * first item and the type may follow as a second.
 */
package app.codec.bytes;

import LS.ByteArrayItem;
import LS.ChatFragment;
import LS.EncodedMessage;
import LS.ImageSignatures;
import LS.MotionStateAction;
import LS.TournamentSectionData;

public final class ByteArrayReader extends TournamentSectionData {

    public byte[] data;
    public int type;

    @Override
    public final ImageSignatures encode() {
        // Capacity 2 matches the most items this method can add: the bytes and the type.
        MotionStateAction items = new MotionStateAction(2);
        items.add(new ByteArrayItem(this.data));
        int i = this.type;
        // 12 is the default and is left out of the encoding
        if (i != 12) {
            items.add(new ChatFragment(i));
        }
        EncodedMessage encodedMessage = new EncodedMessage(items);
        encodedMessage.limit = -1;
        return encodedMessage;
    }
}
