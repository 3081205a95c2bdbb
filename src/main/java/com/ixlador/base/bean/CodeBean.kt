/*
 * Pairs a code string with a token string as an immutable value.
 */
package com.ixlador.base.bean

data class CodeBean(
    val code: String,
    val token: String
)
