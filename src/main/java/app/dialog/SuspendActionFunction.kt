/*
 * Suspending wrapper that runs ChatSyncRepository.syncInTransaction and returns its result.
 */
package app.dialog

import app.chat.tasks.ChatSyncRepository

suspend fun SuspendActionFunction() = ChatSyncRepository.syncInTransaction()
