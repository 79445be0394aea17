/*
 * Pairs an auto-refresh flag with an optional HomeViewModel tab.
 */
package app.model

import app.viewmodel.HomeViewModel

data class HomeDisplay(
    val isAutoRefresh: Boolean = false,
    val homeDisplayEnum: HomeViewModel.Tab? = null
)
