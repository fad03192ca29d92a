package app.util

import androidx.fragment.app.Fragment
import app.account.model.PasswordData
import app.account.model.ValidationSecurityAnswers
import com.dorrario.md.ui.components.SecurityQuestionComponent.SecurityQuestionAndAnswerData

/**
 * Helpers under the names the validation wizard's steps call (written here: the tree holds no
 * definition under these names).
 */

/** The fragment takes part in the options menu (Fragment.setHasOptionsMenu). */
@Suppress("DEPRECATION")
fun Fragment.setHasMenu(hasMenu: Boolean) = setHasOptionsMenu(hasMenu)

fun PasswordData.setPassword(password: String) {
    this.password = password
}

/** The three chosen questions and their answers, in order, as the request model holds them. */
fun SecurityQuestionAndAnswerData.toAnswerList(): ArrayList<ValidationSecurityAnswers> =
    ArrayList(CustomerMappers.toAnswerList(this))
