package communitiesmapper

/** The communities screen mapper, under the name the flow collector casts to (one class). */
typealias CommunitiesMapper = communities.CommunitiesFormatter
