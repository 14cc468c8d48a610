package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AttachmentsApi {
  /**
   * Get attachment data
   * Get attachment data by attachment id.
   * @param attachmentId The Attachment Id (required)
   * @return Observable&lt;ResponseBody&gt;
   */
  @GET("attachments/{attachmentId}")
  Observable<okhttp3.ResponseBody> getAttachmentById(
          @retrofit2.http.Path("attachmentId") Integer attachmentId
  );

  /**
   * Get the lease payoff document
   * Get the lease payoff document
   * @param certificateOfLeaseInfo  (required)
   * @return Observable&lt;ResponseBody&gt;
   */
  @POST("attachments/lease-certificate")
  Observable<okhttp3.ResponseBody> getLeaseDocument(
          @retrofit2.http.Body com.branetor.mobile.commoncomponents.feature.unitdetails.CertificateOfLeaseInfo certificateOfLeaseInfo
  );
}
