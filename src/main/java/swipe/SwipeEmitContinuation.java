/*
 * Keeps the state of a suspended ArticleFlow.emit call: the resume value, a step label and the
 * flow to call back into.
 */
package swipe;

import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImplBase;
import social.articles.ArticleFlow;

/**
 * Continuation for a suspended {@code emit} call on {@link ArticleFlow}.
 */
public final class SwipeEmitContinuation extends ContinuationImplBase {

    public Object result;
    public int label;

    public final ArticleFlow flow;

    public SwipeEmitContinuation(ArticleFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit, which makes label negative while its low bits keep the step; for
        // example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
