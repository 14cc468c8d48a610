/*
 * Asks the server to send an activation code by email or SMS, and every call answers with an
 * ActivationCodeSentResponse. The fisetup pair scopes the request to a company and business type
 * carried in the path. The other pair sends only the request body and the SM_USER header.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ActivationCodeSentResponse;
import com.branetor.mobile.commoncomponents.client.model.SendActivationCodeEmailRequest;
import com.branetor.mobile.commoncomponents.client.model.SendActivationCodeSmsRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SendActivationCodeApi {
    /**
     * companyId and businessType fill the two path segments in the order they appear, and the
     * trailing slash is sent as written.
     */
    @POST("fisetup/activationcodeemail/{companyId}/{businessType}/")
    Observable<ActivationCodeSentResponse> fiSetupSendActivationCodeEmail(@Path("companyId") String companyId, @Path("businessType") String businessType, @Body SendActivationCodeEmailRequest sendActivationCodeEmailRequest, @Header("SM_USER") String sMUser);

    @POST("fisetup/activationcodesms/{companyId}/{businessType}/")
    Observable<ActivationCodeSentResponse> fiSetupSendActivationCodeSms(@Path("companyId") String companyId, @Path("businessType") String businessType, @Body SendActivationCodeSmsRequest sendActivationCodeSmsRequest, @Header("SM_USER") String sMUser);

    /**
     * This is the same email request without company scoping, posted to a fixed path.
     */
    @POST("send/activationcode/email")
    Observable<ActivationCodeSentResponse> sendActivationCodeEmail(@Body SendActivationCodeEmailRequest sendActivationCodeEmailRequest, @Header("SM_USER") String sMUser);

    @POST("send/activationcode/sms")
    Observable<ActivationCodeSentResponse> sendActivationCodeSms(@Body SendActivationCodeSmsRequest sendActivationCodeSmsRequest, @Header("SM_USER") String sMUser);
}
