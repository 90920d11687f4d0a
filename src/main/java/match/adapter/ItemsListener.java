/*
 * Single-method callback through which a whole list of items is handed over.
 */
package match.adapter;

import java.util.List;

public interface ItemsListener {
    void submitItems(List items);
}
