/*
 * Field names shared by the SDK's JSON writers and readers, so both sides use one constant;
 * changing a value changes what is sent, broadcast or stored under it.
 */
package com.ironsource.adqualitysdk.sdk.data;

/** Keys of the JSON that the SDK builds and reads. */
final class JsonKeys {
    static final String AD_DETAILS = "adDetails";
    static final String AD_SOURCE = "adSource";
    static final String AD_TYPE = "adType";
    /**
     * InitRequest stores the app key under this name, with a timestamp.
     */
    static final String APP_KEY = "appKey";
    static final String ATTACHED = "attached";
    static final String BUNDLE_ID = "bundleId";
    static final String CAMPAIGN = "campaign";
    static final String CAMPAIGN_ID = "campaignId";
    static final String CLICK_ID = "clickId";
    static final String COUNTRY_CODE = "countryCode";
    /**
     * DATA has three roles: the extra of in-app broadcasts, an event's payload inside EventSender,
     * and the array that holds a sent batch.
     */
    static final String DATA = "data";
    static final String DEVICE_ID = "deviceId";
    static final String DURATION_KEY = "durationKey";
    /**
     * EVENT names a queued event and is also the route that EventSender posts batches to, so
     * changing it changes both.
     */
    static final String EVENT = "event";
    static final String EXTRAS = "extras";
    static final String INTERNAL = "internal";
    static final String KEY = "key";
    static final String MAIN_FRAME = "mainFrame";
    static final String MESSAGE = "message";
    static final String MESSAGE_TYPE = "messageType";
    static final String NETWORK_NAME = "networkName";
    static final String ORIGINAL_URL = "originalUrl";
    static final String PLATFORM = "platform";
    static final String PRESERVED_KEY = "preservedKey";
    static final String TAGS = "tags";
    static final String TITLE = "title";
    static final String TOKEN = "token";
    static final String TYPE = "type";
    static final String URL = "url";
    static final String USER_AGENT = "userAgent";
    static final String ENABLED = "enabled";
    static final String FIRST = "first";
    static final String PLACEMENT = "placement";
    static final String REVENUE = "revenue";
    static final String SAMPLING_RATE = "samplingRate";
    static final String ALLOW_DUPLICATES = "allowDuplicates";
    static final String ERROR = "error";
}
