package app.function

import kotlin.jvm.internal.FunctionBase

/**
 * Function that takes any number of arguments as one vararg array.
 */
@SinceKotlin("1.3")
interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    /** Invokes the function with the specified [args]. */
    fun invokeVararg(vararg args: Any?): R

    override val arity: Int
}
