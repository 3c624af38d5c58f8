package com.lordalin.de.fonic.data.subscription.data;

import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse;
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandateRequest;

import e4.a_2;
import e4.f_2;
import e4.p_2;
import e4.y_2;

import y2.b_2;
import y2.g_2;

/**
 * Each call takes a full URL; the two update calls send a body and return only completion.
 */
public interface SubscriptionApi {

    @f_2
    g_2<SepaMandatePreviewResponse> getSepaMandatePreview(@y_2 String url);

    @p_2()
    b_2 setBankData(@y_2 String url,@a_2 SepaMandateRequest sepaMandateRequest);

    @p_2()
    b_2 updateEmailAddress(@y_2 String url,@a_2 EmailAddressRequest emailAddressRequest);

}
