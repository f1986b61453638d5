/*
 * Supplies the three intro screens to a ViewPager2, which asks for the count and then for a
 * fragment per position, getting a new instance each time a page is needed.
 */
package com.cyrilia.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrilia.ui.intro.fragments.IntroFragment1
import com.cyrilia.ui.intro.fragments.IntroFragment2
import com.cyrilia.ui.intro.fragments.IntroFragment3

class IntroPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls to IntroFragment3; with a count of 3 that is only
        // position 2.
        return when (position) {
            0 -> IntroFragment1()
            1 -> IntroFragment2()
            else -> IntroFragment3()
        }
    }

}
