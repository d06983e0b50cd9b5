/*
 * Sample host Activity that drives the SDK's public API. onCreate installs a FrameLayout as
 * content and calls initialize with a listener that prints the outcome and sets initDone on
 * success or failure. It then changes the user id and sets an ad listener that prints displayed
 * and closed ads. useTheSdk, which ExampleMain calls after waiting on initDone, sends two
 * revenues, a segment, a touch and a WebView page load. Calls that may throw are wrapped so each
 * step prints its outcome and the run continues.
 */
package example;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.HashMap;

/** A host app's Activity: it starts the SDK with its app key, uses it through its public API and prints what it gets. */
public class ExampleActivity extends Activity {
    /**
     * ExampleMain also uses this key to register the settings reply for the app.
     */
    static final String APP_KEY = "example-app-key";
    /**
     * volatile, so a write from whichever thread runs the init listener is seen by ExampleMain's
     * polling loop.
     */
    volatile boolean initDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The FrameLayout goes inside the framework's android.R.id.content view, which useTheSdk
        // later looks up to touch it and to add a WebView.
        setContentView(content);
        // The arguments are user id "example-user", false for the boolean flag, device id type
        // NONE, an empty map and log level NONE.
        IronSourceAdQuality.getInstance().initialize(this, APP_KEY, "example-user", false, ISAdQualityDeviceIdType.NONE,
                new HashMap<String, String>(), ISAdQualityLogLevel.NONE, new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        System.out.println("init: success");
                        // Set on success and on failure alike, so ExampleMain's wait ends with
                        // either outcome.
                        initDone = true;
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        System.out.println("init: failed, " + error + ": " + message);
                        initDone = true;
                    }
                });
        // Called right after initialize, while init may still be running.
        IronSourceAdQuality.getInstance().changeUserId("example-user-2");
        IronSourceAdQuality.getInstance().setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adNetwork, ISAdQualityAdType adType) {
                System.out.println("ad displayed: " + adNetwork + " " + adType);
            }

            @Override
            public void adClosed(String adNetwork, ISAdQualityAdType adType) {
                System.out.println("ad closed: " + adNetwork + " " + adType);
            }
        });
    }

    /** Revenue, a segment, a touch on the content view and a WebView that loads a page, once the SDK has started. */
    void useTheSdk() {
        sendRevenue(0.05);
        // A negative revenue; the wrapper prints whether the call returns or throws.
        sendRevenue(-1);
        ISAdQualitySegment segment = new ISAdQualitySegment();
        segment.setName("example-segment");
        // Any exception from setUserSegment is caught and printed instead of ending the run.
        try {
            IronSourceAdQuality.getInstance().setUserSegment(segment);
            System.out.println("segment: sent");
        } catch (Exception e) {
            System.out.println("segment: stopped by " + e);
        }
        long now = SystemClock.uptimeMillis();
        // Dispatched to the framework content view at (12, 34), which passes it down to the
        // FrameLayout installed in onCreate.
        findViewById(android.R.id.content).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12, 34, 0));
        WebView webView = new WebView(this);
        ((FrameLayout) findViewById(android.R.id.content)).addView(webView);
        webView.loadUrl("https://example.com/ad.html");
        System.out.println("touched the content view; a WebView loads a page");
    }

    /**
     * Sends one LEVEL_PLAY interstitial revenue for "example-placement" and prints either "sent"
     * or the exception that stopped it.
     */
    private void sendRevenue(double revenue) {
        try {
            IronSourceAdQuality.getInstance().sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue(
                    ISAdQualityMediationNetwork.LEVEL_PLAY, ISAdQualityAdType.INTERSTITIAL, "example-placement", revenue));
            System.out.println("revenue " + revenue + ": sent");
        } catch (Exception e) {
            System.out.println("revenue " + revenue + ": stopped by " + e);
        }
    }
}
