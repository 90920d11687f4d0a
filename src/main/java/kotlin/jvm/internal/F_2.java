package kotlin.jvm.internal;

/**
 * A mutable int that a lambda captures and changes (as Kotlin's Ref.IntRef): ChatMessageViewHolder's word
 * lambda (app.ui.misc.WordSpanLambda) counts in it where the next word starts in the text it builds.
 */
public final class F_2 {
    public int a;

    public F_2(int a) {
        this.a = a;
    }
}
