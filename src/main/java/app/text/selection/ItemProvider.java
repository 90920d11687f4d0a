/*
 * Abstract source that subclasses implement to supply a CupRoundPosition on demand.
 */
package app.text.selection;

import app.melbetor.CupRoundPosition;

public abstract class ItemProvider {

    public abstract CupRoundPosition provide();
}
