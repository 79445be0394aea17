/*
 * Ties a download's lifecycle to a dialog: start shows it, progress moves the optional bar, and
 * success or failure cancels it.
 */
package com.star.moki.dialog

import android.app.Dialog
import android.widget.ProgressBar
import java.io.File
import unnamed.DownloadDTO
import util.FileOpener

class DownloadProgressCallback(
    private val dialog: Dialog,
    private val bar: ProgressBar?
) : DownloadDTO.DownloadCallback {
    override fun onSuccess(file: File) {
        dialog.cancel()
        // The file is opened only after the dialog has been cancelled.
        FileOpener.open(file)
    }

    override fun onFailure(e: Exception) {
        dialog.cancel()
    }

    override fun onProgress(progress: Int) {
        // With a null bar, progress updates are dropped.
        bar?.progress = progress
    }

    override fun onStart() {
        // The guard keeps repeated start calls from showing the dialog again.
        if(!dialog.isShowing) dialog.show()
    }
}
