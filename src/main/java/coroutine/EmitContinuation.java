package coroutine;

import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImplBase;
import social.articles.ArticleFlow;

/**
 * Continuation for a suspended {@code emit} call on {@link ArticleFlow}.
 * Resuming sets the sign bit of {@code label} and re-enters {@code emit}.
 */
public final class EmitContinuation extends ContinuationImplBase {

    public Object result;
    public int label;

    public final ArticleFlow flow;

    public EmitContinuation(ArticleFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the low bits and sets the sign bit, so label 1 becomes 0x80000001 on each resume.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resumed value is already stored in result above.
        return this.flow.emit(null, this);
    }
}
