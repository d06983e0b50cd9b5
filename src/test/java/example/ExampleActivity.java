package example;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.data.ActivityTracker;
import com.ironsource.adqualitysdk.sdk.data.AdNetworks;
import com.ironsource.adqualitysdk.sdk.data.CallbackHolder;
import com.ironsource.adqualitysdk.sdk.data.DeviceSnapshot;
import com.ironsource.adqualitysdk.sdk.data.MediaPlayerBindings;
import com.ironsource.adqualitysdk.sdk.data.MethodRegistry;
import com.ironsource.adqualitysdk.sdk.data.ProviderBase;
import com.ironsource.adqualitysdk.sdk.data.TouchOverlayManager;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/** A host app's Activity: it starts the SDK with its app key and prints what it gets. */
public class ExampleActivity extends Activity {
    static final String APP_KEY = "example-app-key";
    volatile boolean initDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("SDK version: " + IronSourceAdQuality.getSDKVersion());
        ActivityTracker.getInstance().addListener(new ActivityTracker.ActivityListener() {
            @Override
            public void onForeground(Activity activity) {
                System.out.println("activity tracker: " + activity.getClass().getSimpleName() + " came to the foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                System.out.println("activity tracker: " + activity.getClass().getSimpleName() + " went to the background");
            }
        });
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
        listAdSdks();
    }

    /** A touch on the content view, a click hook and a WebView hook, as the SDK's scripts would set them. */
    void touchClickAndLoadAPage() {
        FrameLayout content = new FrameLayout(this);
        WebView webView = new WebView(this);
        content.addView(webView);
        setContentView(content);
        long now = SystemClock.uptimeMillis();
        getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12, 34, 0));
        DeviceSnapshot touch = TouchOverlayManager.getInstance().getTouchState();
        System.out.println("touch on the content view: last touch " + (touch.getX() < 0 ? "none" : touch.getX() + "," + touch.getY()));
        try {
            new CallbackHolder("example", "onClick", new JSONObject());
            System.out.println("click hook: the script's callback is made");
        } catch (Exception e) {
            System.out.println("click hook: the script's callback stops at " + e);
        }
        try {
            MediaPlayerBindings.getTouchListenerHolder(Collections.<Object>singletonList(webView));
            System.out.println("WebView hook: attached");
        } catch (Exception e) {
            System.out.println("WebView hook: stops at " + e);
        }
        webView.loadUrl("https://example.com/ad.html");
        System.out.println("WebView: loading a page");
    }

    private void listAdSdks() {
        Map<ProviderBase, MethodRegistry> found = AdNetworks.findPresent(AdNetworks.PROVIDERS);
        for (ProviderBase provider : AdNetworks.PROVIDERS) {
            String sdk = provider.getSdkClass().getName();
            if (found.containsKey(provider)) {
                System.out.println("ad SDK " + sdk + ": found, version " + found.get(provider).getVersion());
                continue;
            }
            try {
                Class.forName(provider.getSdkName());
                System.out.println("ad SDK " + sdk + ": skipped, its bridge reads no version");
            } catch (Throwable e) {
                System.out.println("ad SDK " + sdk + ": skipped, its name stops at " + e);
            }
        }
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
