package com.dorrario.md.utils.customview

import app.model.TransponderModel

/** Told when a saved-tag row's delete icon is tapped (the row calls onDelete; the sign-up tags step implements onDeleteTransponder). */
interface TransponderDeleteCallback {
    fun onDeleteTransponder(deletedTransponder: TransponderModel, savedTransponderView: TransponderView)

    fun onDelete(deletedTransponder: TransponderModel, savedTransponderView: TransponderView) =
        onDeleteTransponder(deletedTransponder, savedTransponderView)
}
