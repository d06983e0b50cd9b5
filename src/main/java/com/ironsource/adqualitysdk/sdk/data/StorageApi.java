package com.ironsource.adqualitysdk.sdk.data;

/** The data object that SdkApi.createStorageApi gives a script. The code names none of its calls. */
public final class StorageApi {
}
