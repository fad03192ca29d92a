package com.dorrario.md.utils.customview

/** The drop-downs' item listener under the name the screens use. */
typealias OnItemSelectedListener = app.util.ItemSelectedListener
