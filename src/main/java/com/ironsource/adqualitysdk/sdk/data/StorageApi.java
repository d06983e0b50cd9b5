package com.ironsource.adqualitysdk.sdk.data;

import java.util.List;

/** The data object that SdkApi.createStorageApi gives a script. The code names none of its calls. */
public final class StorageApi extends ArgFunctions implements Invocable {

    @Override
    public final Object invoke(String name, List<Object> args, CallContext context) {
        return null;
    }
}
