package newlogin

import androidx.fragment.app.Fragment

/** The screen the login flow adds for access type 6; nothing else of it is named in the app. */
class NewLoginFragment : Fragment()
