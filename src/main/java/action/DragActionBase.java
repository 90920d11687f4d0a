/*
 * Abstract base for drag actions that implements TextJoiner and declares nothing more.
 */
package action;

import ui.TextJoiner;

public abstract class DragActionBase implements TextJoiner {
}
