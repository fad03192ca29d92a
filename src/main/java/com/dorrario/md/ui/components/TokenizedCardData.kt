package com.dorrario.md.ui.components

/** A card's form data once the tokenizer has put the token in place of its number. */
typealias TokenizedCardData = CreditCardData
