/*
 * Turns a view and its layout resource id into the matching ViewDataBinding for the data binding
 * library. The id is first mapped through layoutIds to a case number from 1 to 18. The view's tag
 * must then equal the one 'layout/name_0' string for that case, and only an exact match builds the
 * binding class paired with it. A listed layout whose view has no tag raises RuntimeException, a
 * wrong tag raises IllegalArgumentException naming the layout, and an unlisted id yields null. The
 * binding class names often differ from the layout names, so this switch is the only place the
 * pairing is fixed.
 */
package com.galverix.calculator.measurement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AdsContainerBinding;
import app.binding.AreaCalculatorBindingImpl;
import app.binding.CalculatorPanelBinding;
import app.binding.DialogBindingImpl;
import app.binding.HeaderCardBinding;
import app.binding.InfoScreenBindingImpl;
import app.binding.IntroScreenBindingImpl;
import app.binding.LanguageDialogBinding;
import app.binding.LanguageDialogBindingImpl;
import app.binding.LenterCalculatorBindingImpl;
import app.binding.ListItemBinding;
import app.binding.MainDrawerBindingImpl;
import app.binding.OnboardingBinding;
import app.binding.RecyclerListBindingImpl;
import app.binding.SidesCalculatorBindingImpl;
import app.binding.TileCalculatorBinding;
import app.binding.ToolbarLayoutBindingImpl;
import app.binding.UnitConverterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All of this mapper's state is the static layoutIds table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to 1..18. SparseIntArray.get returns 0 for unlisted ids, and both
     * getDataBinder methods treat 0 as not handled.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    /**
     * Nothing to set up; the static block fills layoutIds once when the class is loaded, before
     * any instance exists.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Builds a new one-element list on each call, naming the library's base adapters mapper as the
     * only dependency.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // Each value here must match a case number in getDataBinder. Adding a layout means adding
        // both an entry and a case. The 18 passed to the array is an initial capacity, not a limit.
        layoutIds.put(R.layout.activity_introduction, 1);
        layoutIds.put(R.layout.activity_language, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.activity_splash, 4);
        layoutIds.put(R.layout.content_main, 5);
        layoutIds.put(R.layout.dialog_confirmation, 6);
        layoutIds.put(R.layout.dialog_language, 7);
        layoutIds.put(R.layout.fragment_announcement, 8);
        layoutIds.put(R.layout.fragment_area_converter, 9);
        layoutIds.put(R.layout.fragment_home, 10);
        layoutIds.put(R.layout.fragment_introduction, 11);
        layoutIds.put(R.layout.fragment_lenter_ceiling_rate, 12);
        layoutIds.put(R.layout.fragment_plot_size, 13);
        layoutIds.put(R.layout.fragment_room_floor_tiles, 14);
        layoutIds.put(R.layout.fragment_room_wall_tiles, 15);
        layoutIds.put(R.layout.fragment_unit_converter, 16);
        layoutIds.put(R.layout.item_zameen_main, 17);
        // toolbar_layout holds the highest value, 18, so a new layout would take 19 and need a
        // matching case 19 in getDataBinder.
        layoutIds.put(R.layout.toolbar_layout, 18);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binding, View view, int layoutId) {
        // For example, R.layout.fragment_home maps to 10 here, which selects
        // RecyclerListBindingImpl below.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive values go on; an unlisted id skips the tag check entirely, so its view
        // needs no tag and the method returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The null check runs before the case is chosen, so every listed layout's root view
            // must carry a tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Every case either returns or throws, so none falls through to the next case or
                // reaches the null return.
                switch(localizedLayoutId) {
                    case 1:
                        // Calling equals on the literal means a non-String or mismatched tag
                        // simply compares false and leads to the IllegalArgumentException, whose
                        // message shows the received tag.
                        if ("layout/activity_introduction_0".equals(tag)) {
                            // activity_introduction pairs with OnboardingBinding, a name that does
                            // not echo the layout.
                            return new OnboardingBinding(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_language_0".equals(tag)) {
                            // activity_language takes LanguageDialogBinding, while dialog_language
                            // in case 7 takes LanguageDialogBindingImpl; the two are easy to swap.
                            return new LanguageDialogBinding(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                    case 3:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainDrawerBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 4:
                        if ("layout/activity_splash_0".equals(tag)) {
                            // activity_splash builds HeaderCardBinding, and content_main in case 5
                            // builds AdsContainerBinding.
                            return new HeaderCardBinding(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    case 5:
                        if ("layout/content_main_0".equals(tag)) {
                            return new AdsContainerBinding(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                    case 6:
                        if ("layout/dialog_confirmation_0".equals(tag)) {
                            return new DialogBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
                    case 7:
                        if ("layout/dialog_language_0".equals(tag)) {
                            return new LanguageDialogBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
                    case 8:
                        if ("layout/fragment_announcement_0".equals(tag)) {
                            return new InfoScreenBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
                    case 9:
                        if ("layout/fragment_area_converter_0".equals(tag)) {
                            return new AreaCalculatorBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_area_converter is invalid. Received: " + tag);
                    case 10:
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new RecyclerListBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    case 11:
                        if ("layout/fragment_introduction_0".equals(tag)) {
                            return new IntroScreenBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
                    case 12:
                        if ("layout/fragment_lenter_ceiling_rate_0".equals(tag)) {
                            return new LenterCalculatorBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_lenter_ceiling_rate is invalid. Received: " + tag);
                    case 13:
                        if ("layout/fragment_plot_size_0".equals(tag)) {
                            return new SidesCalculatorBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_plot_size is invalid. Received: " + tag);
                    case 14:
                        if ("layout/fragment_room_floor_tiles_0".equals(tag)) {
                            // Floor tiles use TileCalculatorBinding and wall tiles in case 15 use
                            // CalculatorPanelBinding, not a shared class.
                            return new TileCalculatorBinding(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_room_floor_tiles is invalid. Received: " + tag);
                    case 15:
                        if ("layout/fragment_room_wall_tiles_0".equals(tag)) {
                            return new CalculatorPanelBinding(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_room_wall_tiles is invalid. Received: " + tag);
                    case 16:
                        if ("layout/fragment_unit_converter_0".equals(tag)) {
                            return new UnitConverterBinding(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_unit_converter is invalid. Received: " + tag);
                    case 17:
                        if ("layout/item_zameen_main_0".equals(tag)) {
                            return new ListItemBinding(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for item_zameen_main is invalid. Received: " + tag);
                    case 18:
                        if ("layout/toolbar_layout_0".equals(tag)) {
                            return new ToolbarLayoutBindingImpl(binding, view);
                        }

                        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
                }
            }
        }

        // Reached only for ids outside layoutIds, since all 18 cases return or throw.
        return null;
    }

    /**
     * Array form: checks at most the first view's tag and returns null on every path that does not
     * throw, even for a listed layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binding, View[] views, int layoutId) {
        // A null or empty array skips every check.
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only views[0] is read; later elements are never inspected.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        // The only value this overload ever returns.
        return null;
    }
}
