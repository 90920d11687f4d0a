package model

/**
 * What the support contact screen shows: its title and, for each way to reach support (e-mail,
 * phone, web page, live chat, FAQ), a label and the value; a blank value hides that option. [web]
 * and [faq] are the pages that open, [webLink] and [faqLink] the text shown for them; [phoneFee]
 * tells what a call costs. [submitButtonText] names the button of the contact form.
 */
data class ContactViewState(
    val title: String = "",
    val emailLabel: String = "",
    val email: String = "",
    val phoneLabel: String = "",
    val phone: String = "",
    val phoneFee: String = "",
    val webLabel: String = "",
    val web: String = "",
    val webLink: String = "",
    val liveChatLabel: String = "",
    val liveChat: String = "",
    val faqLabel: String = "",
    val faq: String = "",
    val faqLink: String = "",
    val submitButtonText: String = "",
)
