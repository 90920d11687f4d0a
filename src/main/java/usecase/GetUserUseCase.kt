package usecase

import app.session.UserManager

/** The signed-in user for the home list: [userRepository] streams every change. */
class GetUserUseCase(val userRepository: UserManager)
