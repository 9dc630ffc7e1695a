/*
 * Shows the home screen as a grid or list of ten fixed tool tiles, each built from a string
 * resource label and a drawable icon, and hands them to HomeAdapter with an ItemClickListener
 * bound to this fragment. The tile list is built once, in onViewCreatedOneTime. Back and home
 * presses are routed to MainActivity, which must be the host activity.
 */
package com.galverix.calculator.measurement.ui.fragments.home

import adapters.HomeAdapter
import bindings.HomeBinding
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.helpers.datamodel.ZameenItem
import com.galverix.calculator.measurement.ui.activity.MainActivity
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import listeners.ItemClickListener

class HomeFragment : BaseFragment<HomeBinding>(R.layout.fragment_home) {
    /**
     * Assigned only in onViewCreatedOneTime; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: HomeAdapter

    override fun onViewCreatedOneTime() {
        mAdapter = HomeAdapter()

        // The binding must already exist here, or the non-null assertion throws.
        binding!!.recyclerView.adapter = mAdapter

        val items = mutableListOf<ZameenItem>().apply {
            // When the fragment has no context, nothing is added and the adapter receives an empty
            // list.
            context?.apply {
                add(ZameenItem(getString(R.string.calculator), R.drawable.ic_home_calculator))
                add(ZameenItem(getString(R.string.plot_size), R.drawable.ic_home_plot_size))
                add(
                    ZameenItem(
                        getString(R.string.lenter_ceiling_rate), R.drawable.ic_home_lenter
                    )
                )
                add(
                    ZameenItem(
                        getString(R.string.room_wall_tiles), R.drawable.ic_home_room_wall_tiles
                    )
                )
                add(
                    ZameenItem(
                        getString(R.string.room_floor_tiles), R.drawable.ic_home_room_floor_tiles
                    )
                )
                add(
                    ZameenItem(
                        getString(R.string.unit_converter), R.drawable.ic_home_unit_converter
                    )
                )
                add(
                    ZameenItem(
                        getString(R.string.area_converter), R.drawable.ic_home_area_converter
                    )
                )
                add(
                    ZameenItem(
                        getString(R.string.area_calculator), R.drawable.ic_home_area_calculator
                    )
                )
                add(ZameenItem(getString(R.string.bubble_level), R.drawable.ic_home_bubble_level))
                add(ZameenItem(getString(R.string.compass), R.drawable.ic_home_compass))
            }
        }
        // Tiles appear in the order they were added, so reordering the add calls reorders the
        // screen.
        mAdapter.submitList(items)

        // The click listener is attached after the list is submitted and is given this fragment.
        mAdapter.listener = ItemClickListener(
            this@HomeFragment
        )
    }

    override fun updateLayout() {

    }

    /**
     * The cast assumes the host activity is MainActivity; any other host throws
     * ClassCastException.
     */
    override fun onBackPressedHandled() {
        (activity as MainActivity).goHome()
    }

    /**
     * Goes through MainActivity's main binding content view rather than through goHome.
     */
    override fun onHomePressed() {
        (activity as MainActivity).mainBinding.content.showHome()
    }

    companion object {
        const val START_INDEX = 0
    }
}
