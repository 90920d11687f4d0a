/*
 * Holds a social ticket repository given at construction and adds no behavior.
 */
package app.social.ticketprovider

import socialdata.SocialTicketRepository as SocialNorriviaTicketRepository

class SocialNorriviaTicketProvider constructor(
  val socialNorriviaTicketRepository: SocialNorriviaTicketRepository
) {

}
