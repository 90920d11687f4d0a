/*
 * Collects the values of a DER SEQUENCE in a list that grows past its starting capacity as needed;
 * EncodedMessage reads them through items() when it writes its contents.
 */
package LS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The values of a SEQUENCE being built, in the order they are added. */
public final class MotionStateAction {

    private final List<ImageSignatures> items;

    public MotionStateAction(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void add(ImageSignatures item) {
        // Nulls are refused here, so encoding never meets a null value.
        if (item == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public ImageSignatures get(int index) {
        return items.get(index);
    }

    /**
     * A read-only view: encoders can't change the list, but later adds still show in it.
     */
    List<ImageSignatures> items() {
        return Collections.unmodifiableList(items);
    }
}
