/*
 * Stands in for PDFjet's Font(PDF, InputStream, codePage, embed) constructor, which reads a TrueType
 * file; the served PDFjet (com.hynnet:pdfjet 5.75) no longer has it. A top-level function of the
 * class's name: Kotlin's Font(pdf, stream, -1, true) resolves to it, the class's own constructors
 * serve the rest. It embeds nothing: it gives the core Helvetica of the file's weight, bold from
 * the font's OS/2 usWeightClass (600 and over).
 */
package com.pdfjet

import java.io.InputStream
import java.nio.ByteBuffer

@Suppress("UNUSED_PARAMETER")
fun Font(pdf: PDF, stream: InputStream, codePage: Int, embed: Boolean): Font {
    val file = ByteBuffer.wrap(stream.readBytes())
    var weight = 400
    for (table in 0 until file.getShort(4).toInt()) {
        val record = 12 + 16 * table
        if (file.getInt(record) == 0x4F532F32) { // "OS/2"
            weight = file.getShort(file.getInt(record + 8) + 4).toInt()
        }
    }
    return Font(pdf, if (weight >= 600) CoreFont.HELVETICA_BOLD else CoreFont.HELVETICA)
}
