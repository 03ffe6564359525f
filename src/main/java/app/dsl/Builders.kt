/*
 * Declares an inline-only DSL entry point taking a DslBuilder receiver lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dsl

import kotlin.internal.InlineOnly

@kotlin.internal.b_2
@InlineOnly
@SinceKotlin("1.3")
@DslApi
inline fun build(builder: DslBuilder.() -> Unit) {

}
