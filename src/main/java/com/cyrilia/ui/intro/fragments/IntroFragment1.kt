package com.cyrilia.ui.intro.fragments

import androidx.fragment.app.Fragment
import com.cyrilia.R

class IntroFragment1 : Fragment(R.layout.fragment_intro1)
