/*
 * Adapts a plain function into a LiveData Observer that forwards each value. Equality and hash
 * come from the wrapped function, so two wrappers of one function match.
 */
package app.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
	FunctionAdapter {
	override fun onChanged(value: Any?) {
		function.invoke(value)
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is FunctionAdapter) {
			return getFunctionDelegate() == other.getFunctionDelegate()
		} else {
			return false
		}
	}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
