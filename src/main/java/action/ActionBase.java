/*
 * Abstract base for action data that implements ActionData and adds no members.
 */
package action;

import ui.ActionData;

public abstract class ActionBase implements ActionData {
}
