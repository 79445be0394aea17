package viewmodel

/** The follow view model, under the package the older screens import it from. */
typealias FollowViewModel = app.viewmodel.FollowViewModel
