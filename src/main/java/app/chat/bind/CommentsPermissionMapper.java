/*
 * Turns a Boolean flag into an RxJava observable for the comments screen. For community comments
 * the presenter's community observable is wrapped with a filter built from the flag; for every
 * other type the flag itself is emitted once. In both cases the result is wrapped again with a
 * second filter built from the same flag.
 */
package app.chat.bind;

import A1.FilterFunction;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import com.norrivia.social.feature.ui.comments.model.CommentsArgData;

import io.reactivex.rxjava3.internal.operators.observable.V_2;

public final class CommentsPermissionMapper implements Function {

    public final ChatPresenter presenter;

    public CommentsPermissionMapper(ChatPresenter commentsPresenter) {
        this.presenter = commentsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a non-null Boolean; a null value throws NullPointerException when
        // unboxed.
        Boolean bool = (Boolean) obj;
        boolean enabled = bool.booleanValue();
        ChatPresenter commentsPresenter = this.presenter;
        Observable observable;
        if (commentsPresenter.argsData.type == CommentsArgData.Type.COMMUNITY) {
            FilterFunction communityFilter = new FilterFunction(2, enabled);
            io.reactivex.rxjava3.internal.operators.observable.ObservableCreate community = commentsPresenter.communityObservable;
            // getClass() throws NullPointerException here if the presenter's community observable
            // is null, before any wrapping happens.
            community.getClass();
            observable = new V_2(community, communityFilter, 1);
        } else {
            observable = Observable.just(bool);
        }
        FilterFunction filter = new FilterFunction(1, enabled);
        return new V_2(observable, filter, 1);
    }
}
