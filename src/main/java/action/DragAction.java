/*
 * A drag action with no fields, exposing one shared static instance built at class load.
 */
package action;

public final class DragAction extends DragActionBase {

    public static final DragAction instance = new DragAction();
}
