package backendaction

/** An action of the signed-in user on the social item [id] of the user [userId] (its view). */
data class BackendActionRequest(
    val userId: String,
    val id: String,
)
