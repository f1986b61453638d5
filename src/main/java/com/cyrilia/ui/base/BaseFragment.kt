/*
 * Subclasses supply the binding and wire their views in setupViews, which runs from onViewCreated
 * after onCreateView has stored the binding.
 */
package com.cyrilia.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates the fragment's binding and calls setupViews once the view exists; binding is only
 * valid between onCreateView and onDestroyView.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Non-null accessor over _binding; the !! throws NullPointerException if it is used before
     * onCreateView or after onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views once its view is destroyed.
        _binding = null
    }
}
