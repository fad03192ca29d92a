package com.dorrario.md.ui.profile.info

import androidx.fragment.app.Fragment

/** The profile's information tab, as the profile pager creates it. */
class InfoFragment : Fragment()
