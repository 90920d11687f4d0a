package user.personal

/** The personal details screen as its presenter drives it. */
interface PersonalDetailsView
