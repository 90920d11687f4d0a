/*
 * Pairs a question with its index as an IndexedQuestion; its (index, question) order fits
 * mapIndexed directly.
 */
package survey.questions

import com.norrivia.survey.domain.model.Question
import survey.questions.model.IndexedQuestion

internal object IndexedQuestionFactory : (Int, Question) -> IndexedQuestion {
    override fun invoke(index: Int, question: Question) = IndexedQuestion(index, question)
}
