package com.ironsource.adqualitysdk.sdk.data;

/** The SDK's init job: loads the settings for the app key and keeps the key, then the SDK is ready. */
final class InitRequest extends AsyncTask {
    final EventBus bus;

    InitRequest(EventBus bus) {
        this.bus = bus;
    }

    @Override
    protected final void execute() throws Exception {
        // The ad listener is set before load is called, so it is in place for whatever load
        // triggers.
        bus.getEventReporter().setAdListener(new AdListenerAdapter(this));
        AppSettings settings = AppSettings.getInstance();
        String appKey = settings.getState().getKey();
        settings.addCallback(new PendingCheckCallback(this, appKey));
        settings.load(EventBus.getContext(bus), appKey, new InitErrorCallback(this), new InitListenerAdapter(this));
        // Stores the key with a timestamp. The write's completion goes to ReadyCallback.
        EventBus.getAsyncStorage(bus).putWithTimestampAsync(JsonKeys.APP_KEY, appKey, new ReadyCallback(this));
    }
}
