package app.login.daily

import androidx.lifecycle.ViewModel

/** The daily sign-in state shared by the pages of one activity. */
class DailyLoginViewModel : ViewModel()
