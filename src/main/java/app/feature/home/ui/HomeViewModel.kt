/*
 * Adds nothing to ApiViewModel; HomeFragment fetches it scoped to its activity.
 */
package app.feature.home.ui

import app.ui.base.ApiViewModel

class HomeViewModel : ApiViewModel()
