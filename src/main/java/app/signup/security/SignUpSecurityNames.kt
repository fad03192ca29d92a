package app.signup.security

import android.os.Bundle
import android.app.Activity
import app.model.SecurityQuestion
import app.preferences.AppPrefs
import com.dorrario.md.data.model.SecurityAnswer
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.SecurityQuestionComponent
import com.dorrario.md.ui.components.SecurityQuestionData
import com.dorrario.md.ui.signup.fragments.security.SignUpSecurityInfo
import app.model.SignUpSecurityData
import navigation.BaseNavigator

// The members the credentials step (SignUpSecurityFragment and its sign-up form) calls, under its names.

/** What the step knows of the user name: the one typed, and whether it needs no check with the server. */
val SignUpSecurityFragment.securityInfo: SignUpSecurityInfo get() = viewModel.securityInfo

fun AppPrefs.isEditMode(): Boolean = isEditMode

/** A sign-up going on (a new account being made, not one being edited). */
fun AppPrefs.isOnboarding(): Boolean = accessTypeId != 0 && !isEditMode

/** Sign-up is told by the account type chosen; nothing else to keep. */
fun AppPrefs.setOnboarding(onboarding: Boolean) {}

fun BaseFragment<*, *>.showProgress(show: Boolean) = if (show) showProgress() else hideProgress()

fun SecurityQuestionComponent.getAllQuestions(): List<SecurityQuestion> = allQuestions

val SecurityAnswer.questionId: Int get() = securityQuestionID

fun BaseNavigator.navigateForResult(activityClass: Class<out Activity>, extras: Bundle, requestCode: Int) =
    startActivityForResult(activityClass, extras, requestCode)

/** The questions with the answers typed in the step's question component. */
val SecurityQuestionComponent.componentData: SecurityQuestionData get() = getComponentData()

/**
 * The step's form as its sign-up submit hands it over, in the order of the data's own fields (the
 * step's names stand for them one by one): the account PIN, the questions with their answers, the
 * user name and the password.
 */
fun SignUpSecurityData(userName: String, questions: SecurityQuestionData, email: String, password: String) =
    SignUpSecurityData(accountPin = userName, securityQuestionData = questions, userName = email, password = password)
