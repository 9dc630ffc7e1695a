/*
 * Holds the tile calculator's widgets as public final references: calculate, copy and share
 * buttons, a results text view, and for both room and tiles a title, a unit row with its labels,
 * and length and width inputs, each given as a pair of TextInputLayouts. A subclass constructor
 * fills every field once from views it has already located; beyond that super call and the stores,
 * the class keeps no state and does no work.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TileCalculatorBaseBinding extends ViewDataBinding {

    public final ExtendedFloatingActionButton btnCalculate;

    public final Button btnCopy;

    public final LinearLayout layoutRoomUnitType;

    public final Button btnShare;

    public final LinearLayout layoutTilesUnitType;

    /**
     * Room and tile dimensions each come as two fields, the plain layout and the Inches one; both
     * are stored separately and neither is derived from the other.
     */
    public final TextInputLayout roomLengthInchesLayout;

    public final TextInputLayout roomLengthLayout;

    public final TextInputLayout roomWidthInchesLayout;

    public final TextInputLayout roomWidthLayout;

    public final TextInputLayout tilesLengthInchesLayout;

    public final TextInputLayout tilesLengthLayout;

    public final TextInputLayout tilesWidthInchesLayout;

    public final TextInputLayout tilesWidthLayout;

    public final TextView titleRoom;

    public final TextView titleTiles;

    public final TextView titleUnitRoom;

    public final TextView titleUnitTile;

    public final TextView tvResults;

    public final TextView tvRoomUnitType;

    public final TextView tvTilesUnitType;




    /**
     * Parameters are positional and many share a type, so a swapped pair of TextInputLayout or
     * TextView arguments compiles yet stores the wrong widget; the order must match what the
     * subclass passes.
     */
    public TileCalculatorBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ExtendedFloatingActionButton btnCalculate, Button btnCopy, LinearLayout layoutRoomUnitType
        , Button btnShare, LinearLayout layoutTilesUnitType, TextInputLayout roomLengthInchesLayout
        , TextInputLayout roomLengthLayout, TextInputLayout roomWidthInchesLayout
        , TextInputLayout roomWidthLayout, TextInputLayout tilesLengthInchesLayout
        , TextInputLayout tilesLengthLayout, TextInputLayout tilesWidthInchesLayout
        , TextInputLayout tilesWidthLayout, TextView titleRoom, TextView titleTiles, TextView titleUnitRoom
        , TextView titleUnitTile, ConstraintLayout topPanelLayout,
        TextView tvResults, TextView tvRoomUnitType, TextView tvTilesUnitType) {
        // The super call comes first, as Java requires, handing the root and binding component to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.btnCalculate = btnCalculate;
        this.btnCopy = btnCopy;
        this.layoutRoomUnitType = layoutRoomUnitType;
        this.btnShare = btnShare;
        this.layoutTilesUnitType = layoutTilesUnitType;
        this.roomLengthInchesLayout = roomLengthInchesLayout;
        this.roomLengthLayout = roomLengthLayout;
        this.roomWidthInchesLayout = roomWidthInchesLayout;
        this.roomWidthLayout = roomWidthLayout;
        this.tilesLengthInchesLayout = tilesLengthInchesLayout;
        this.tilesLengthLayout = tilesLengthLayout;
        this.tilesWidthInchesLayout = tilesWidthInchesLayout;
        this.tilesWidthLayout = tilesWidthLayout;
        this.titleRoom = titleRoom;
        this.titleTiles = titleTiles;
        this.titleUnitRoom = titleUnitRoom;
        this.titleUnitTile = titleUnitTile;
        this.tvResults = tvResults;
        this.tvRoomUnitType = tvRoomUnitType;
        this.tvTilesUnitType = tvTilesUnitType;
    }
}
