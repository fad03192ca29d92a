package com.dorrario.md.utils

/** Three values held together, each of which can be replaced. */
data class Triplet<A, B, C>(var first: A, var second: B, var third: C)
