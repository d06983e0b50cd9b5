package example;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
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
        sendRevenuesAndSegment();
    }

    private void sendRevenuesAndSegment() {
        ISAdQualitySegment segment = new ISAdQualitySegment();
        segment.setName("example-segment");
        segment.setAge(30);
        try {
            IronSourceAdQuality.getInstance().sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue(
                    ISAdQualityMediationNetwork.LEVEL_PLAY, ISAdQualityAdType.INTERSTITIAL, "example-placement", 0.05));
            System.out.println("revenue 0.05: sent");
        } catch (Exception e) {
            System.out.println("revenue 0.05: stopped by " + e);
        }
        try {
            IronSourceAdQuality.getInstance().sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue(
                    ISAdQualityMediationNetwork.LEVEL_PLAY, ISAdQualityAdType.INTERSTITIAL, "example-placement", -1));
            System.out.println("revenue -1: sent");
        } catch (Exception e) {
            System.out.println("revenue -1: stopped by " + e);
        }
        try {
            IronSourceAdQuality.getInstance().setUserSegment(segment);
            System.out.println("segment: sent");
        } catch (Exception e) {
            System.out.println("segment: stopped by " + e);
        }
    }
}
