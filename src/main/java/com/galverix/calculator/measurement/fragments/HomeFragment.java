/*
 * Builds the home screen as a two-column grid of eight menu tiles. On first view creation it
 * attaches a HomeMenuAdapter and a GridLayoutManager, builds HomeMenuItem entries from localized
 * titles and icons, submits them, and gives the adapter a HomeItemClickListener holding this
 * fragment.
 */
package com.galverix.calculator.measurement.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galverix.calculator.measurement.R;

import java.util.ArrayList;

import adapter.HomeMenuAdapter;
import app.binding.RecyclerListBinding;
import measure.GridSpacingItemDecoration;
import model.HomeMenuItem;
import app.ui.BaseBindingFragment;
import app.ui.HomeItemClickListener;

public final class HomeFragment extends BaseBindingFragment<RecyclerListBinding> {

    public static final int DEFAULT_INDEX = 0;
    public HomeMenuAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRootView(inflater, container, R.layout.fragment_home);
    }

    public int lastPosition;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag makes the adapter, decoration and list get created only once; running the block
        // again would add a second item decoration to the RecyclerView.
        if (!initialized) {
            initialized = true;
            mAdapter = new HomeMenuAdapter();
            getBinding().recyclerView.setAdapter(mAdapter);

            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 50, true));

            // The localized resources are fetched once and reused for all eight titles.
            final Resources resources = getLocalResources();

            // List order sets adapter positions: plot size 0, ceiling rate 1, wall tiles 2, floor
            // tiles 3, area converter 4, unit converter 5, change language 6, announcement 7.
            final ArrayList<HomeMenuItem> itemMenuList = new ArrayList<>();

            final String plotSizeTitle = resources.getString(R.string.plot_size);
            itemMenuList.add(new HomeMenuItem(plotSizeTitle, R.drawable.ic_plot_size));

            final String roofCeilingRateTitle = resources.getString(R.string.lenter_ceiling_rate);
            itemMenuList.add(new HomeMenuItem(roofCeilingRateTitle, R.drawable.ic_lenter));

            final String roomWallTitle = resources.getString(R.string.room_wall_tiles);
            itemMenuList.add(new HomeMenuItem(roomWallTitle, R.drawable.ic_room_wall_tiles));

            final String roomFloorTitle = resources.getString(R.string.room_floor_tiles);
            itemMenuList.add(new HomeMenuItem(roomFloorTitle, R.drawable.ic_room_floor_tiles));

            final String areaTitle = resources.getString(R.string.area_converter);
            itemMenuList.add(new HomeMenuItem(areaTitle, R.drawable.ic_area_converter));

            final String lengthTitle = resources.getString(R.string.unit_converter);
            itemMenuList.add(new HomeMenuItem(lengthTitle, R.drawable.ic_unit_converter));

            final String changeLanguageTitle = resources.getString(R.string.change_language);
            itemMenuList.add(new HomeMenuItem(changeLanguageTitle, R.drawable.ic_language_change));

            // The announcement tile reuses the big_announcement string, the same one
            // AnnouncementFragment shows as its welcome text.
            final String announcementTitle = resources.getString(R.string.big_announcement);
            itemMenuList.add(new HomeMenuItem(announcementTitle, R.drawable.ic_announcement_notice));

            mAdapter.submitList(itemMenuList);
            mAdapter.onItemClickListener = new HomeItemClickListener(this);
        }
    }
}
