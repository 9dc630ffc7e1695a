/*
 * Turns a tap on the home menu into an action by comparing the tapped item's name with strings
 * from the home fragment's localized resources. Most matches navigate with a fixed navigation
 * action. The language entry instead builds and shows a dialog whose radio buttons reflect the
 * stored language position and whose listeners receive the dialog, the fragment and the binding.
 * Checks run in order and the first match wins; a name matching none does nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import adapter.HomeMenuAdapter;
import app.binding.LanguageDialogBaseBinding;
import app.ui.adapter.ItemClickListener;
import app.ui.dialog.LanguageSelectListener;

import com.galverix.calculator.measurement.R;
import com.galverix.calculator.measurement.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;
import listeners.DismissDialogListener;
import listeners.LanguageRadioListener;

public final class HomeItemClickListener implements ItemClickListener {
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The fragment's adapter must be set before any click, otherwise the Kotlin
        // uninitialized-property exception is thrown.
        HomeMenuAdapter adapter = fragment.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Matching is by displayed text, so a title matches only when it equals the string in the
        // fragment's currently localized resources.
        String title = adapter.getCurrentList().get(position).name;

        if (HomeItemMatcher.matchesResource(fragment, R.string.plot_size, title)) {
            NavController nController = Navigation.findNavController(view);
            // Each navigation call passes no arguments and no navigation options.
            nController.navigate(R.id.action_homeFragment_to_plotSizeFragment, null, null);
        } else if (HomeItemMatcher.matchesResource(fragment, R.string.room_floor_tiles, title)) {
            NavController nController = Navigation.findNavController(view);
            nController.navigate(R.id.action_homeFragment_to_roomFloorTilesFragment, null, null);
        } else if (HomeItemMatcher.matchesResource(fragment, R.string.room_wall_tiles, title)) {
            NavController nController = Navigation.findNavController(view);
            nController.navigate(R.id.action_homeFragment_to_roomWallTilesFragment, null, null);
        } else if (HomeItemMatcher.matchesResource(fragment, R.string.lenter_ceiling_rate, title)) {
            NavController nController = Navigation.findNavController(view);
            nController.navigate(R.id.action_homeFragment_to_lenterFragment, null, null);
        } else if (HomeItemMatcher.matchesResource(fragment, R.string.area_converter, title)) {
            NavController nController = Navigation.findNavController(view);
            nController.navigate(R.id.action_homeFragment_to_areaConverterFragment, null, null);
        } else if (HomeItemMatcher.matchesResource(fragment, R.string.unit_converter, title)) {
            NavController nController = Navigation.findNavController(view);
            nController.navigate(R.id.action_homeFragment_to_unitConverterFragment, null, null);
        } else if (HomeItemMatcher.matchesResource(fragment, R.string.change_language, title)) {
            // A fresh dialog is built on each tap of this entry.
            Dialog dialog = new Dialog(fragment.requireContext());

            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(fragment.requireContext()),
                    R.layout.dialog_language,
                    null,
                    false
            );
            LanguageDialogBaseBinding dialogBinding = (LanguageDialogBaseBinding) binding;

            // Must run before setContentView, which the platform requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogBinding.mainLayout.requestLayout();
            ViewGroup.LayoutParams layoutParams = dialogBinding.mainLayout.getLayoutParams();
            Activity activity = fragment.requireActivity();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Display display = activity.getDisplay();
                if (display != null) {
                    display.getRealMetrics(displayMetrics);
                }
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            int width = displayMetrics.widthPixels;
            // The dialog content is sized to 85% of the screen width, truncated: a 1080-pixel-wide
            // screen gives 918.
            width = (int) (width * 0.85);
            // The layout params object is changed in place, so the new width takes effect when the
            // view is laid out in the dialog.
            layoutParams.width = width;
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            // Replaces the window's default background with a transparent one so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(dialogBinding.getRoot());
            // Mode 0 is MODE_PRIVATE; a missing value reads as 0, which selects English.
            SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences(
                    "languagePositionPrefs",
                    0
            );
            int mposition = sharedPreferences.getInt("languagePositionValue", 0);
            // Records the stored position on the fragment before any radio change happens.
            fragment.lastPosition = mposition;
            // Positions map 0 English, 1 Urdu, 2 Hindi, 3 Bangla, 4 Arabic; any other value leaves
            // every radio button unchecked.
            if (mposition != 0) {
                if (mposition != 1) {
                    if (mposition != 2) {
                        if (mposition != 3) {
                            if (mposition == 4) {
                                dialogBinding.radioArabic.setChecked(true);
                            }
                        } else {
                            dialogBinding.radioBangla.setChecked(true);
                        }
                    } else {
                        dialogBinding.radioHindi.setChecked(true);
                    }
                } else {
                    dialogBinding.radioUrdu.setChecked(true);
                }
            } else {
                dialogBinding.radioEnglish.setChecked(true);
            }
            // Registered after the initial check above, so pre-selecting the saved language does
            // not fire this listener.
            dialogBinding.languageRadioGroup.setOnCheckedChangeListener(new LanguageRadioListener(
                    dialog,
                    this.fragment,
                    dialogBinding
            ));

            // Title and button text come from the fragment's localized resources, since the dialog
            // was inflated from the plain fragment context.
            dialogBinding.titleName.setText(fragment.getLocalResources().getString(R.string.change_language));
            dialogBinding.btnDone.setText(fragment.getLocalResources().getString(R.string.done));
            dialogBinding.btnDone.setOnClickListener(new LanguageSelectListener(dialog, this.fragment));
            dialogBinding
                    .btnCancel
                    .setOnClickListener(new DismissDialogListener(
                            dialog,
                            2
                    ));
            // Shown only after the content, listeners and checked state are all in place.
            dialog.show();
        } else if (HomeItemMatcher.matchesResource(fragment, R.string.big_announcement, title)) {
            NavController nController = Navigation.findNavController(view);
            nController.navigate(R.id.action_homeFragment_to_announcementFragment, null, null);
        }
    }
}
