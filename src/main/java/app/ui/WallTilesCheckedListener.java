/*
 * Shows or hides an optional section of a RoomWallTilesFragment's options layout when a checkbox
 * or switch changes. Kind 0 controls layoutOptionsThird, and any other kind controls layoutExtra.
 * Checked makes the section VISIBLE; unchecked makes it GONE, so it also stops taking space in the
 * layout.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.galverix.calculator.measurement.fragments.RoomWallTilesFragment;

import app.binding.CalculatorOptionsBaseBinding;

public final class WallTilesCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

        public final RoomWallTilesFragment fragment;
        public final int kind;

        /**
         * kind is fixed per instance, so each compound button needs its own listener to control a
         * different section.
         */
        public WallTilesCheckedListener(RoomWallTilesFragment roomWallTilesFragment, int i) {
            this.kind = i;
            fragment = roomWallTilesFragment;
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            switch (this.kind) {
                case 0 -> {
                    RoomWallTilesFragment roomWallTilesFragment = fragment;
                    int i = RoomWallTilesFragment.INITIAL_COUNT;
                    CalculatorOptionsBaseBinding roomWallTilesLayout = (CalculatorOptionsBaseBinding) roomWallTilesFragment.getBinding();
                    // The fragment's binding is cast to CalculatorOptionsBaseBinding, so the
                    // fragment's layout must produce that binding type.
                    roomWallTilesLayout.layoutOptionsThird.setVisibility(z ? View.VISIBLE : View.GONE);
                }
                // Any kind other than 0 toggles layoutExtra.
                default -> {
                    RoomWallTilesFragment roomWallTilesFragment2 = fragment;
                    int i2 = RoomWallTilesFragment.INITIAL_COUNT;
                    CalculatorOptionsBaseBinding roomWallTilesLayout2 = (CalculatorOptionsBaseBinding) roomWallTilesFragment2.getBinding();
                    roomWallTilesLayout2.layoutExtra.setVisibility(z ? View.VISIBLE : View.GONE);
                }
            }

        }

    }
