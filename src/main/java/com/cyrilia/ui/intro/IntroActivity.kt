/*
 * Runs a paged intro carousel in a ViewPager2 with a dots indicator. The Next button moves through
 * the pages, and on the last page it opens the login screen and closes this activity. Views come
 * from view binding inflated in onCreate.
 */
package com.cyrilia.ui.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyrilia.adapter.IntroPagerAdapter
import com.cyrilia.databinding.ActivityIntroBinding
import com.cyrilia.ui.login.LoginActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import androidx.viewpager2.widget.ViewPager2

class IntroActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIntroBinding
    private lateinit var viewPager: ViewPager2
    private lateinit var dotsIndicator: DotsIndicator
    private lateinit var adapter: IntroPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewPager = binding.viewPager
        dotsIndicator = binding.dotsIndicator

        adapter = IntroPagerAdapter(this)
        viewPager.adapter = adapter

        // Attached after the adapter is set, so the indicator has pages to draw dots for.
        dotsIndicator.setViewPager2(viewPager)

        // INVISIBLE keeps the button's layout space. No listener is ever attached to it.
        binding.btnPrevious.visibility = View.INVISIBLE

        binding.btnNext.setOnClickListener {
            // Index 2 counts as the last page: a tap on page 1 moves to page 2, and a tap on page
            // 2 opens login.
            if (viewPager.currentItem < 2) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                // Finishing removes the intro from the back stack, so Back from login does not
                // return here.
                finish()
            }
        }
    }
}
