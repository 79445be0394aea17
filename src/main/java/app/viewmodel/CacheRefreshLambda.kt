/*
 * Wraps BillingRepository.withIo() as a suspend function object returning its result.
 */
package app.viewmodel

import app.chat.tasks.BillingRepository

class CacheRefreshLambda : suspend () -> Any? {
	override suspend fun invoke(): Any? {
		return BillingRepository.withIo()
	}
}
