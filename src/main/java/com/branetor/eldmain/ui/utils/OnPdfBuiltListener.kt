/*
 * Serializable callback that receives a built PDF's URI string.
 */
package com.branetor.eldmain.ui.utils

import java.io.Serializable

interface OnPdfBuiltListener : Serializable {
    fun sharePdfUri(pdfUri: String?)
}
