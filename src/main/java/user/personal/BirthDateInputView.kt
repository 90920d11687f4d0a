package user.personal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import org.joda.time.DateTime

/** The birth date field: shows the chosen date ([selectedDate]) as dd.MM.yyyy. */
class BirthDateInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    var selectedDate: DateTime? = null
        private set

    fun setSelectedDate(date: DateTime?) {
        selectedDate = date
        setText(date?.toString("dd.MM.yyyy").orEmpty())
    }
}
