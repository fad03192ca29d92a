package com.dorrario.md.utils

/** Three values held together: Kotlin's Triple. */
typealias Triplet<A, B, C> = Triple<A, B, C>
