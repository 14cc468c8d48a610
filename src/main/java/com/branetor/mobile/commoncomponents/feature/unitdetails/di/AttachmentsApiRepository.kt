/*
 * Fetches one attachment's raw response body by id from the attachments API, leaving callers to
 * read the document bytes.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di

import com.branetor.mobile.commoncomponents.client.api.AttachmentsApi
import com.branetor.mobile.commoncomponents.client.net.Service

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

open class AttachmentsApiRepository {

    fun getCabCardsDocument(attachmentId: Int): Observable<ResponseBody> {
        return Service.getService(AttachmentsApi::class.java).getAttachmentById(attachmentId)
    }
}
