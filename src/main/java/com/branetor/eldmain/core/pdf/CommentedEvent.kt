/*
 * Holds a commented event's creation and edit timestamps with its comment, sequence id and
 * originator name, and exposes each timestamp as separate date and time strings formatted by
 * TimeUtils for PDF output.
 */
package com.branetor.eldmain.core.pdf

import com.branetor.eldmain.core.TimeUtils
import org.joda.time.DateTime

data class CommentedEvent(
    val createdDateTime: DateTime,
    val editedDateTime: DateTime,
    val comment: String,
    val sequenceId: String,
    val originatorName: String
) {
    val createdDate: String
        get() = TimeUtils.getDateOnlyPdf(createdDateTime)

    val createdTime: String
        get() = TimeUtils.getTimeOnlyPdf(createdDateTime)

    val editedDate: String
        get() = TimeUtils.getDateOnlyPdf(editedDateTime)

    val editedTime: String
        get() = TimeUtils.getTimeOnlyPdf(editedDateTime)
}
