/*
 * Dialog button action that closes the dialog first and then reports cancellation to the
 * ConfirmationCallback.
 */
package com.galverix.calculator.measurement.ui.dialogs

import android.app.Dialog
import callbacks.ConfirmationCallback

internal class CancelDismissAction(
    private val dialog: Dialog,
    private val callback: ConfirmationCallback
) : Function0<Unit> {
    override operator fun invoke() {
        dialog.dismiss()
        callback.onCancel()
    }
}
