/*
 * Row kinds for the chat list, plugged into the shared adapter ViewType contract.
 */
package com.norrivia.social.feature.app.chat.ui.adapter

import adapter.ViewType as ViewTypeContract

enum class ViewType : ViewTypeContract {
    MESSAGE,
    LAST_SEEN,
    LOADING,
    ;
}
