package example;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

/** A host app's Activity: it starts the SDK with its app key and prints what it gets. */
public class ExampleActivity extends Activity {
    static final String APP_KEY = "example-app-key";
    volatile boolean initDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("SDK version: " + IronSourceAdQuality.getSDKVersion());
        IronSourceAdQuality.getInstance().initialize(this, APP_KEY, new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                System.out.println("init: success");
                initDone = true;
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                System.out.println("init: failed, " + error + ": " + message);
                initDone = true;
            }
        });
        IronSourceAdQuality.getInstance().changeUserId("example-user");
        System.out.println("user id changed to example-user");
    }
}
