/*
 * A predicate that keeps only questions whose text has a non-whitespace character.
 */
package survey.questions

import com.norrivia.survey.domain.model.Question

internal object NonBlankQuestionFilter : (Question) -> Boolean {
    override fun invoke(question: Question): Boolean = question.text.isNotBlank()
}
