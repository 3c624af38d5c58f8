/*
 * Builds backend URLs from fixed path constants and a host picked from the build flavour and
 * environment. Class loading computes that host once into baseUrl and baseUrlNew, and most getters
 * prepend baseUrlNew to a path, while a few return bare paths or full URLs held in mutable static
 * fields that have setters. Path templates carry placeholders such as {tariffId} or {CAMPAIGN_ID},
 * which are replaced with the caller's id, and query parameters are appended through Android's Uri
 * builder. Web links also get appmode=1 and, when one is given, a token.
 */
package com.lordalin.de.fonic.data.helper;

import android.net.Uri;

import com.lordalin.de.fonic.EnvironmentHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import kotlin.text.StringsKt;

public final class HostHelper {

    /**
     * Query key that the switch URL builders append only when an offer id is non-empty.
     */
    private static final String OFFER_ID_PARAM = "offer_id";

    /**
     * Placeholder text inside the tariff path templates; it is replaced by the caller's id rather
     * than added as a query key.
     */
    private static final String TARIFF_ID_PARAM = "{tariffId}";

    private static final String TOKEN_PARAM = "token";

    private static final String authApiPrefix = "/v1/authentication";

    private static final String customerDataUrl = "/v1/customer/data";

    private static final String fonicMobileProdHost = "https://www.mobile-shop.example";

    private static final String fonicProdHost = "https://account.portal.example";

    private static final String footnoteUrl = "/footnote/";

    private static final String loginUrl = "/v1/authentication/login";

    private static final String logoutUrl = "/v1/authentication/logout";

    private static final String refreshTokenUrl = "/v1/authentication/refresh-session";

    private static final String resendEmailVerificationUrl = "/v2/user-data/email/re-verify";

    private static final String simActivationUrl = "/v1/customer/replace-sim";

    private static final String tariffApi = "/v3/portal/tariffs/";

    private static final String tariffDetailsApi = "/v3/portal/tariffs/{tariffId}/app-details";

    private static final String tariffDocumentId = "/v2/tariffs/{tariffId}/document";

    private static final String tariffOptionApi = "/v3/portal/tariff-options/";

    private static final String tariffOptionDetailsApi = "/v3/portal/tariff-options/{tariffId}/app-details";

    private static final String tariffOptionSwitchApi = "/v2/tariff-options/{tariffId}";

    private static final String tariffOptionSwitchPreConditionsApi = "/v3/tariff-options/{tariffId}/preconditions";

    private static final String tariffSwitchApi = "/v2/tariffs/{tariffId}";

    private static final String tariffSwitchPreConditionsApi = "/v3/tariffs/{tariffId}/preconditions";

    private static final String topupApiPrefix = "/v3/topup";

    private static final String topupAuto = "/v3/topup/auto";

    private static final String topupComfort = "/v3/topup/comfort-payment";

    private static final String topupDirectDebitApi = "/v3/topup/direct-debit";

    private static final String topupPreconditionsApi = "/v3/topup/preconditions";

    private static final String topupVoucher = "/v3/topup/voucher";

    private static final String userDataApiPrefix = "/v2/user-data";

    private static final String webAccessTokenUrl = "/v1/authentication/web-access-token";

    public static final HostHelper INSTANCE = new HostHelper();

    /**
     * Computed once when the class loads, so later environment changes do not reach it; if
     * getHttpHost throws here, class initialization fails and every later use of HostHelper fails
     * too.
     */
    private static final String baseUrl = INSTANCE.getHttpHost() + "/api/";

    /**
     * Has no trailing slash, and each path appended to it starts with one, e.g. login becomes host
     * + /rest-api/v1/authentication/login.
     */
    private static final String baseUrlNew = INSTANCE.getHttpHost() + "/rest-api";

    private static String bookableContentApi = "/v4/user/bookable-content";

    private static String homeInfoUrl = "/v4/home";

    /**
     * Already a full URL built from baseUrlNew, so it must stay declared after it, because static
     * initializers run in textual order.
     */
    private static String emailAddressApi = baseUrlNew + "/v1/customer/email-address";

    private static String bankDataApi = "/v1/sepa-mandate";

    /**
     * Derived once from the initial bankDataApi, which gives /v1/sepa-mandate/preview; a later
     * setBankDataApi does not change this value.
     */
    private static String sepaMandatePreviewApi = bankDataApi + "/preview";

    private static String campaignIdKey = "{CAMPAIGN_ID}";

    private static String campaignApi = "/v1/campaign";

    /**
     * Built at class load from campaignIdKey, which gives /{CAMPAIGN_ID}/show; getCampaignShowUrl
     * fills in the placeholder later.
     */
    private static String campaignShow = "/" + campaignIdKey + "/show";

    private static String campaignAccept = "/" + campaignIdKey + "/accept";

    private static String campaignHide = "/" + campaignIdKey + "/hide";

    private static String campaignDecline = "/" + campaignIdKey + "/decline";

    /**
     * A fixed full URL that ignores the chosen host; only the QA branch of getSunsetUrl replaces
     * it.
     */
    private static String sunsetUrl = "https://status.portal.example/api/sunset";

    private static String spinWheelGameStatusUrl = "/v1/price-wheel/game-status";

    private static String chatAvailabilityUrl = "/v2/chat/availability";

    private static final String featureTogglesUrl = "/v1/feature/toggle";

    /**
     * The trailing slash lets getRoamingLink append the tariff id directly.
     */
    private static final String roamingUrl = "/service/roaming-calculator/";

    private HostHelper() {
    }

    /**
     * Appends key=value as a query parameter through Uri.Builder, which encodes both and uses ?
     * for the first parameter and & after that; e.g. /v2/tariffs/42 with offer_id and 7 gives
     * /v2/tariffs/42?offer_id=7.
     */
    private static String addPathParameterToUrl(String url, String key, String value) {
        Uri.Builder builderBuildUpon = Uri.parse(url).buildUpon();
        builderBuildUpon.appendQueryParameter(key, value);
        String string = builderBuildUpon.build().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    private static String addTokenToUrl(String url, String token) {
        // An empty token leaves the URL untouched, so no empty token= parameter is added.
        return token.length() > 0 ? addPathParameterToUrl(url, "token", token) : url;
    }

    // Host depends on the app flavour and the environment it was built for
    private static String getHttpHost() {
        // The flags are checked in a fixed order: the OAT environment wins over everything, then
        // QA for either flavour, then production. E.g. a production build for which
        // isFonicApplication is false fails every test, skips the throw and gets the mobile-shop
        // host.
        EnvironmentHelper environmentHelper = EnvironmentHelper.INSTANCE;
        boolean isFonicApplication = environmentHelper.isFonicApplication();
        boolean isOatInovexEnvironment = environmentHelper.isOatInovexEnvironment();
        boolean isQaEnvironment = environmentHelper.isQaEnvironment();
        boolean isProductionEnvironment = environmentHelper.isProductionEnvironment();
        if (isOatInovexEnvironment) {
            return "x";
        }
        // In QA, both flavours take the host from the backend.host system property.
        if (isFonicApplication && isQaEnvironment) {
            return System.getProperty("backend.host");
        }
        if (!isFonicApplication && isQaEnvironment) {
            return System.getProperty("backend.host");
        }
        if (isFonicApplication && isProductionEnvironment) {
            return fonicProdHost;
        }
        // At this point a true isFonicApplication implies non-production, so the condition holds
        // exactly for non-production builds; only a production build of the other flavour falls
        // through.
        if (isFonicApplication || !isProductionEnvironment) {
            throw new IllegalStateException("Unknown flavor built");
        }
        // Same text as fonicMobileProdHost.
        return "https://www.mobile-shop.example";
    }

    /**
     * Adds msisdn first and appmode=1 second, e.g. /p with 123 gives /p?msisdn=123&appmode=1.
     */
    public static String appendMsisdnAndAppModeToUrl(String url, String msisdn) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        return addPathParameterToUrl(addPathParameterToUrl(url, "msisdn", msisdn), "appmode", "1");
    }

    /**
     * Returns a bare path without baseUrlNew, unlike most getters here; the same holds for the
     * home info, bookable content and SEPA preview getters.
     */
    public static String getBankDataApi() {
        return bankDataApi;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getBaseUrlNew() {
        return baseUrlNew;
    }

    public static String getBookableContentApi() {
        return bookableContentApi;
    }

    /**
     * Replaces every {CAMPAIGN_ID} with the id, matching case, e.g. c1 gives baseUrlNew +
     * /v1/campaign/c1/accept; the decline, hide and show getters below work the same way.
     */
    public static String getCampaignAcceptUrl(String campaignId) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        return StringsKt.replace(baseUrlNew + campaignApi + campaignAccept, campaignIdKey, campaignId, false);
    }

    public static String getCampaignDeclineUrl(String campaignId) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        return StringsKt.replace(baseUrlNew + campaignApi + campaignDecline, campaignIdKey, campaignId, false);
    }

    public static String getCampaignHideUrl(String campaignId) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        return StringsKt.replace(baseUrlNew + campaignApi + campaignHide, campaignIdKey, campaignId, false);
    }

    public static String getCampaignShowUrl(String campaignId) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        return StringsKt.replace(baseUrlNew + campaignApi + campaignShow, campaignIdKey, campaignId, false);
    }

    public static String getCampaignUrl() {
        return baseUrlNew + campaignApi;
    }

    public static String getChatAvailabilityUrl() {
        return baseUrlNew + chatAvailabilityUrl;
    }

    public static String getCustomerDataUrl() {
        return baseUrlNew + customerDataUrl;
    }

    public static String getEmailAddressApi() {
        return emailAddressApi;
    }

    public static String getFeatureFlagsUrl() {
        return baseUrlNew + featureTogglesUrl;
    }

    public static String getFootnoteUrl(int footnoteId) {
        return baseUrlNew + footnoteUrl + "/" + footnoteId;
    }

    public static String getHomeInfoUrl() {
        return homeInfoUrl;
    }

    public static String getLoginUrl() {
        return baseUrlNew + loginUrl;
    }

    public static String getLogoutUrl() {
        return baseUrlNew + logoutUrl;
    }

    public static String getRefreshTokenUrl() {
        return baseUrlNew + refreshTokenUrl;
    }

    public static String getResendEmailVerificationMailUrl() {
        return baseUrlNew + resendEmailVerificationUrl;
    }

    public static String getRoamingLink(String activeTariffId) {
        Intrinsics.checkNotNullParameter(activeTariffId, "activeTariffId");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The three %s just join host, roaming path and id, e.g. T1 gives host +
        // /service/roaming-calculator/T1. The host is worked out again on every call, so this can
        // throw as getHttpHost does.
        String format = String.format("%s%s%s", Arrays.copyOf(new Object[]{getHttpHost(), roamingUrl, activeTariffId}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String getSepaMandatePreviewApi() {
        return sepaMandatePreviewApi;
    }

    public static String getSimActivationUrl() {
        return baseUrlNew + simActivationUrl;
    }

    public static String getSpinWheelGameStatusUrl() {
        return baseUrlNew + spinWheelGameStatusUrl;
    }

    public static String getSunsetUrl() {
        // The QA environment asks the status host that the setting status.host names.
        if (EnvironmentHelper.INSTANCE.isQaEnvironment()) {
            // The property value gets /api/sunset appended, with no check on separators.
            return System.getProperty("status.host") + "/api/sunset";
        }
        return sunsetUrl;
    }

    public static String getTariffDetailsUrl(String tariffId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        // E.g. tariff 42 gives baseUrlNew + /v3/portal/tariffs/42/app-details; the option details,
        // document and precondition getters fill their templates the same way.
        return baseUrlNew + StringsKt.replace(tariffDetailsApi, TARIFF_ID_PARAM, tariffId, false);
    }

    public static String getTariffDocumentIdUrl(String tariffId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        return baseUrlNew + StringsKt.replace(tariffDocumentId, TARIFF_ID_PARAM, tariffId, false);
    }

    public static String getTariffHeaderImageUrl(String tariffImagePath) {
        Intrinsics.checkNotNullParameter(tariffImagePath, "tariffImagePath");
        // The image path is joined to the bare host, not to baseUrlNew, and no separator is added.
        return getHttpHost() + tariffImagePath;
    }

    public static String getTariffOptionDetailsUrl(String tariffId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        return baseUrlNew + StringsKt.replace(tariffOptionDetailsApi, TARIFF_ID_PARAM, tariffId, false);
    }

    public static String getTariffOptionSwitchPreconditionsUrl(String tariffId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        String path = StringsKt.replace(tariffOptionSwitchPreConditionsApi, TARIFF_ID_PARAM, tariffId, false);
        return baseUrlNew + path;
    }

    public static String getTariffOptionSwitchUrl(String tariffId, String offerId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        String path = StringsKt.replace(tariffOptionSwitchApi, TARIFF_ID_PARAM, tariffId, false);
        // A null or empty offerId leaves no query; otherwise the query goes on the relative path
        // before the base is prepended, e.g. 42 and 7 give baseUrlNew +
        // /v2/tariff-options/42?offer_id=7.
        if (offerId != null && offerId.length() != 0) {
            path = addPathParameterToUrl(path, OFFER_ID_PARAM, offerId);
        }
        return baseUrlNew + path;
    }

    public static String getTariffSwitchPreconditionsUrl(String tariffId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        String path = StringsKt.replace(tariffSwitchPreConditionsApi, TARIFF_ID_PARAM, tariffId, false);
        return baseUrlNew + path;
    }

    public static String getTariffSwitchUrl(String tariffId, String offerId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        String path = StringsKt.replace(tariffSwitchApi, TARIFF_ID_PARAM, tariffId, false);
        // Follows the same offer rule as the option switch, e.g. 42 with no offer gives baseUrlNew
        // + /v2/tariffs/42.
        if (offerId != null && offerId.length() != 0) {
            path = addPathParameterToUrl(path, OFFER_ID_PARAM, offerId);
        }
        return baseUrlNew + path;
    }

    public static String getTopupAutoUrl() {
        return baseUrlNew + topupAuto;
    }

    public static String getTopupComfortUrl() {
        return baseUrlNew + topupComfort;
    }

    public static String getTopupDirectDebitUrl() {
        return baseUrlNew + topupDirectDebitApi;
    }

    public static String getTopupPreconditionsUrl() {
        return baseUrlNew + topupPreconditionsApi;
    }

    public static String getTopupVoucherUrl() {
        return baseUrlNew + topupVoucher;
    }

    public static String getWebAccessTokenUrl() {
        return baseUrlNew + webAccessTokenUrl;
    }

    public static String getWebUrl(String token, String endpoint) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // The check looks for the scheme anywhere in the text, not only at the start; an endpoint
        // without it gets the bare host prepended, not baseUrlNew.
        if (!StringsKt.contains(endpoint, "https://", false) && !StringsKt.contains(endpoint, "http://", false)) {
            endpoint = getHttpHost() + endpoint;
        }
        // appmode=1 always comes before the token, e.g. /service/x with token abc gives host +
        // /service/x?appmode=1&token=abc.
        return addTokenToUrl(addPathParameterToUrl(endpoint, "appmode", "1"), token);
    }

    public static void setBankDataApi(String value) {
        // Kotlin's check rejects null, and the new value is seen only by later getter calls.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        bankDataApi = value;
    }

    public static void setBookableContentApi(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        bookableContentApi = value;
    }

    public static void setEmailAddressApi(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        emailAddressApi = value;
    }

    public static void setHomeInfoUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        homeInfoUrl = value;
    }

    public static void setSepaMandatePreviewApi(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        sepaMandatePreviewApi = value;
    }
}
