package com.norrivia.social.feature.app.common.ellalix.adapter

class EllaLixAdapter {

    /**
     * Row kinds of the share-ticket sheet: the section header, the ticket card and the ticket's
     * description.
     */
    enum class ViewType : adapter.ViewType {
        HEADER,
        TICKET,
        DESCRIPTION,
    }
}
