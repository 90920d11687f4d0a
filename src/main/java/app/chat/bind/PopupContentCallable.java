/*
 * Produces localized popup content from the presenter's chat mapper each time it is called, with
 * the case index fixed at construction choosing what is built. Index 0 yields a success result
 * holding the username and password text; every other index yields the decline popup model.
 */
package app.chat.bind;

import Ld.BaseMapper3;

import Ud.DataResult;
import Ud.DataSuccess;

import android.text.SpannableStringBuilder;

import java.util.concurrent.Callable;

import md.BonusDialogUiModel;
import md.PopupDismissAction;

public final class PopupContentCallable implements Callable {

    public final int caseIndex;
    public final ChatPresenter presenter;

    public PopupContentCallable(ChatPresenter commentsPresenter, int i) {
        this.caseIndex = i;
        this.presenter = commentsPresenter;
    }

    @Override
    public final Object call() {
        int i = this.caseIndex;
        ChatPresenter commentsPresenter = this.presenter;
        switch (i) {
            case 0:
                // The text is localized on each call(), so it reflects the mapper at that moment,
                // not at construction.
                SpannableStringBuilder builder = commentsPresenter.chatMapper.localize("social.private_chat.username_password");
                return new DataResult(new DataSuccess(builder));
            default:
                BaseMapper3 baseMapper32 = commentsPresenter.chatMapper;
                // Title, body, decline button and ignore button come from four localization keys;
                // the fifth slot is null and dismissal uses a fresh PopupDismissAction.
                return new BonusDialogUiModel(
                        baseMapper32.localize("social.chat.popup_decline.title"),
                        baseMapper32.localize("social.chat.popup_decline.p"),
                        baseMapper32.localize("social.chat.request.decline_btn"),
                        baseMapper32.localize("social.chat.popup_decline.ignore_btn"),
                        null,
                        new PopupDismissAction(),
                        48);
        }
    }
}
