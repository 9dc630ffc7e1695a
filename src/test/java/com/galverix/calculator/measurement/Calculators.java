/*
 * Static helpers that drive a calculator screen through its real views and read back what it
 * stored or shared, so tests act as a user would.
 */
package com.galverix.calculator.measurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps on a calculator screen, as a person takes them. */
final class Calculators {
    private Calculators() {
    }

    static void type(TextInputLayout field, String text) {
        field.getEditText().setText(text);
    }

    /** Opens a picker with its button, taps the item at position and OK. */
    static void pick(View pickerButton, int position) {
        pickerButton.performClick();
        // The picker must have shown an AlertDialog at once on click; otherwise an older dialog,
        // or one of another type, comes back.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No row view is needed; position doubles as the row id.
        dialog.getListView().performItemClick(null, position, position);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainScreenTest.idle();
    }

    /** The position that a picker saved under key in the preferences file, or -1. */
    static int savedPosition(String file, String key) {
        // Mode 0 is MODE_PRIVATE; -1 means nothing was saved, since picker positions start at 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getInt(key, -1);
    }

    /** Copy puts result on the clipboard, and share offers it as plain text through the chooser. */
    static void assertCopiedAndShared(MainActivity main, View copy, View share, String result) {
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the text of the clip's first item is compared.
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        share.performClick();
        // The started intent is the chooser; the ACTION_SEND intent sits inside it as EXTRA_INTENT
        // and is unwrapped before the checks.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(result, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
