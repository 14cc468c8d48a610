package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CustomerSupportRequest;
import com.branetor.mobile.commoncomponents.client.model.CustomerSupportResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CustomerSupportApi {

    /**
     * Sends a customer support request email.
     * Send customer support request email API.
     *
     * @param customerSupportRequest  (optional)
     * @param sMUSER  (required)
     * @return Observable&lt;CustomerSupportResponse&gt;
     */
    @POST("customerSupport/sendEmail")
    Observable<CustomerSupportResponse> sendEmail(@Body CustomerSupportRequest customerSupportRequest, @Header("SM_USER") String sMUSER);
}
