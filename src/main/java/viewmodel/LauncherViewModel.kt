package viewmodel

import io.common.base.BaseViewModel

/** The launcher screen's view model; the launcher keeps its flow in the activity. */
class LauncherViewModel : BaseViewModel()
