package com.norrivia.ticket.data.model

import I6.b_2

enum class TicketStatusQueryType {

    @b_2("active")
    ACTIVE,

    @b_2("finished")
    FINISHED;
}
