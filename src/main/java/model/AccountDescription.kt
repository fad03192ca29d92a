package model

import app.model.SignupAccountDescription

/** The account-type description as the terms step's view model names it. */
typealias AccountDescription = SignupAccountDescription
