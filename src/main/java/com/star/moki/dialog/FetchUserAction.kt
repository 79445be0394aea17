/*
 * Wraps a repository user lookup for the stored id as a suspend callable.
 */
package com.star.moki.dialog

import com.star.moki.database.UserRepository

class FetchUserAction(private val userId: String) {
    suspend operator fun invoke() = UserRepository.fetchUser(userId)
}
