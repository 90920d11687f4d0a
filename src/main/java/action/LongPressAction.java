/*
 * A long-press action with no fields, exposing one shared static instance built at class load.
 */
package action;

public final class LongPressAction extends ActionBase {

    public static final LongPressAction instance = new LongPressAction();
}
