/*
 * Receives a tapped item's adapter position and its view.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Told which item of a list was tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position, View view);
}
