/*
 * Looks up Yandex Mobile Ads classes by decoded string names, and exposes single SDK getters and
 * listener setters as handlers that take their arguments from a list. createHandlers builds a map
 * whose keys come from decryptText or decryptKey; each MethodHandler casts list elements to SDK
 * types and hands them to one private static helper. resolveClass narrows a requested name by its
 * hash code, confirms it with equals against a decoded name, and maps the match to a class or to
 * null. The helpers and both overrides advance the shared static counters rotationIndex and
 * rotationSlot modulo 128 and branch on their parity, with no synchronization. Each decoder holds
 * its own lock object while it uses a shared position field.
 */
package com.ironsource.adqualitysdk.sdk.data;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Exposes Yandex Mobile Ads classes and accessors under obfuscated lookup names.
public final class YandexAdsBridge extends MethodRegistry {
    /**
     * xorKeyA, xorKeyB and keyPartLong are XORed into every char that decryptKey writes, so
     * changing any of them changes every name that decryptKey yields.
     */
    private static char xorKeyA;
    private static int xorKeyB = -55510175;
    /**
     * rotationIndex and rotationSlot start at 1 and 0 and only ever grow by a positive constant
     * below 128 before % 128, so both stay in 0..127 and the sums never overflow an int.
     */
    private static int rotationIndex = 1;
    private static int rotationSlot = 0;
    /**
     * keyPartC, keyPartD, keyPartE and keyPartF are the four round keys used inside decryptText's
     * sixteen-round loop, and no code here writes them.
     */
    private static char keyPartC = '\u9173';
    private static char keyPartD = '\u0efa';
    private static long keyPartLong = 0L;
    private static char keyPartE = '\udbb0';
    private static char keyPartF = '\ud241';

    /**
     * The name goes unchanged to the MethodRegistry constructor, and this class keeps no other
     * instance state.
     */
    public YandexAdsBridge(final String name) {
        super(name);
    }

    /**
     * Registers the listener on the controller, then moves the counters on. For example, with
     * rotationSlot 0, next is 121, so rotationIndex becomes 121, and then after = 121 + 123 = 244
     * leaves rotationSlot at 116.
     */
    private static void setVideoListener(final VideoController videoController, final VideoEventListener videoEventListener) {
        int next = rotationSlot + 121;
        rotationIndex = next % 128;
        int marker = next % 2 == 0 ? 0 : 1;
        videoController.setVideoEventListener(videoEventListener);
        if (marker == 0) {
            try {
                int trap = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rotationIndex + 123;
        rotationSlot = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads the reward's type string and returns it when after, computed from rotationSlot, is
     * odd. For example, with rotationIndex 1, next = 108 sets rotationSlot to 108, and after = 207
     * sets rotationIndex to 79 and returns the type.
     */
    private static String getRewardType(final Reward reward) {
        int next = rotationIndex + 107;
        rotationSlot = next % 128;
        int parity = next % 2;
        String type = reward.getType();
        int after = rotationSlot + 99;
        rotationIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 1) {
            return type;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns reward.getAmount() on every call with no branch; the two counter updates around the
     * call change only the shared state.
     */
    private static int getRewardAmount(final Reward reward) {
        int next = rotationSlot + 1;
        rotationIndex = next % 128;
        int parity = next % 2;
        int amount = reward.getAmount();
        int after = rotationIndex + 125;
        rotationSlot = after % 128;
        int afterParity = after % 2;
        return amount;
    }

    /**
     * Attaches the interstitial event listener first, so the listener is set before any later
     * check on the counter parity.
     */
    private static void setInterstitialListener(final InterstitialAd interstitialAd, final InterstitialAdEventListener interstitialAdEventListener) {
        int next = rotationSlot + 47;
        rotationIndex = next % 128;
        int marker = next % 2 == 0 ? 15 : 57;
        interstitialAd.setAdEventListener(interstitialAdEventListener);
        if (marker == 15) {
            try {
                int trap = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the URL when next is even and after is odd. For example, with rotationIndex 1, next
     * = 92 sets rotationSlot to 92, and after = 101 sets rotationIndex to 101, so the URL is
     * returned.
     */
    private static String getMediaFileUrl(final MediaFile mediaFile) {
        int next = rotationIndex + 91;
        rotationSlot = next % 128;
        if ((next % 2 != 0 ? 47 : 99) != 47) {
            String url = mediaFile.getUrl();
            int after = rotationSlot + 9;
            rotationIndex = after % 128;
            if ((after % 2 == 0 ? 36 : 90) == 90) {
                return url;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        mediaFile.getUrl();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final Map<String, MethodHandler> createHandlers() {
        // A later put with an equal key would replace the earlier handler, so each decoded name
        // must be distinct for all fourteen handlers to stay reachable.
        final Map<String, MethodHandler> hashMap = new HashMap<>();
        hashMap.put(decryptText("",
                11 - (android.os.Process.myPid() >> 22)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Argument 0 must be an AdInfo, and the handler returns its ad unit id string.
                return getAdUnitId((AdInfo) list.get(0));
            }
        });
        hashMap.put(decryptText("",
                View.MeasureSpec.makeMeasureSpec(0, 0) + 10).intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Argument 0 must be an ImpressionData, and the handler returns its raw data
                // string.
                return getRawData((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decryptText("",
                View.MeasureSpec.getSize(0) + 21).intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Argument 0 is the controller and argument 1 the listener. The setter yields
                // nothing, so the handler returns null.
                setVideoListener((VideoController) list.get(0), (VideoEventListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptKey("\0\0\0\0", (char) TextUtils.getOffsetBefore("", 0),
                "",
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "").intern(),
                new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Returns the AdInfo of the interstitial passed as argument 0.
                return getInterstitialInfo((InterstitialAd) list.get(0));
            }
        });
        hashMap.put(decryptKey("\0\0\0\0", (char) (Color.argb(0, 0, 0, 0) + 17521),
                "",
                (KeyEvent.getMaxKeyCode() >> 16) - 571047239, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // The reward amount is an int and comes back autoboxed as an Integer object.
                return getRewardAmount((Reward) list.get(0));
            }
        });
        hashMap.put(decryptKey("\0\0\0\0", (char) (ExpandableListView.getPackedPositionChild(0L) + 22929),
                "",
                43950466 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern(),
                new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Returns the reward's type string from argument 0.
                return getRewardType((Reward) list.get(0));
            }
        });
        // The char argument below is 28836 minus the sign (-1, 0 or 1) of the current thread's CPU
        // time in milliseconds.
        long threadTime = SystemClock.currentThreadTimeMillis();
        hashMap.put(decryptKey("\0\0\0\0",
                (char) (28836 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                "",
                View.getDefaultSize(0, 0) - 387825861, "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Returns the AdInfo of the rewarded ad passed as argument 0.
                return getRewardedInfo((RewardedAd) list.get(0));
            }
        });
        hashMap.put(decryptText("",
                View.resolveSize(0, 0) + 26).intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Argument 0 is the rewarded ad and argument 1 its event listener. The handler
                // returns null once the listener is attached.
                setRewardedListener((RewardedAd) list.get(0), (RewardedAdEventListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptText("",
                30 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Same argument order as the rewarded setter: the ad comes first, then the
                // listener.
                setInterstitialListener((InterstitialAd) list.get(0), (InterstitialAdEventListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptText("",
                14 - TextUtils.indexOf("", '0', 0, 0)).intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Returns the URL string of the MediaFile in argument 0, through getMediaFileUrl.
                return getMediaFileUrl((MediaFile) list.get(0));
            }
        });
        // seedChar and pointLength are computed before the put so that their values feed
        // decryptKey's char and int arguments.
        char seedChar = (char) (5855 - TextUtils.indexOf("", "", 0, 0));
        float pointLength = PointF.length(0.0F, 0.0F);
        hashMap.put(decryptKey("\0\0\0\0", seedChar,
                "",
                -543149252 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), "").intern(),
                new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Returns the MediaFile object itself, not its URL; callers pass it to the URL
                // handler to get the address.
                return getVideoMediaFile((VideoAd) list.get(0));
            }
        });
        hashMap.put(decryptKey("\0\0\0\0", (char) (TextUtils.indexOf("", '0') + 36801),
                "",
                View.combineMeasuredStates(0, 0), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Returns the info string of the VideoAd in argument 0.
                return getVideoAdInfo((VideoAd) list.get(0));
            }
        });
        hashMap.put(decryptKey("\0\0\0\0", (char) KeyEvent.getDeadChar(0, 0),
                "",
                View.resolveSizeAndState(0, 0, 0), "").intern(), new MethodHandler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Argument 0 is the banner view and argument 1 its event listener. The handler
                // returns null.
                setBannerListener((BannerAdView) list.get(0), (BannerAdEventListener) list.get(1));
                return null;
            }
        });
        // The counters are advanced once more after the map is built, and the odd case of next
        // returns the map directly.
        int next = rotationIndex + 17;
        rotationSlot = next % 128;
        if ((next % 2 != 0 ? 54 : 93) != 54) {
            return hashMap;
        }
        try {
            int trap = 14 / 0;
            return hashMap;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the ad's info string. The second counter step adds to rotationIndex, not to the
     * rotationSlot value just written.
     */
    private static String getVideoAdInfo(final VideoAd ad) {
        int next = rotationIndex + 5;
        rotationSlot = next % 128;
        int marker = next % 2 != 0 ? 46 : 14;
        String info = ad.getInfo();
        if (marker == 46) {
            try {
                int trap = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = rotationIndex + 103;
        rotationSlot = after % 128;
        int afterParity = after % 2;
        return info;
    }

    /**
     * Returns the interstitial's AdInfo when rotationSlot + 23 is odd. For example, rotationSlot 0
     * gives 23, so rotationIndex becomes 23 and the info is returned.
     */
    private static AdInfo getInterstitialInfo(final InterstitialAd interstitialAd) {
        int next = rotationSlot + 23;
        rotationIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return interstitialAd.getInfo();
        }
        interstitialAd.getInfo();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int next = rotationIndex + 37;
        rotationSlot = next % 128;
        int parity = next % 2;
        String libraryVersion = MobileAds.getLibraryVersion();
        int after = rotationSlot + 63;
        rotationIndex = after % 128;
        int afterParity = after % 2;
        return libraryVersion;
    }

    /**
     * Reads rewardedAd.getInfo() with no branch. Both counter steps write rotationSlot, so the
     * second step overwrites the first.
     */
    private static AdInfo getRewardedInfo(final RewardedAd rewardedAd) {
        int next = rotationIndex + 55;
        rotationSlot = next % 128;
        int parity = next % 2;
        AdInfo info = rewardedAd.getInfo();
        int after = rotationIndex + 33;
        rotationSlot = after % 128;
        int afterParity = after % 2;
        return info;
    }

    @Override
    final Class resolveClass(String name) {
        int next = rotationSlot + 39;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            int hashCode = name.hashCode();
            // index starts at 15 and alternateIndex at 20, so a case that breaks without assigning
            // keeps 15 and maps to RewardedAd.
            int index = 15;
            int alternateIndex = 20;
            int trueFlag = 1;
            int falseFlag = 0;
            switch (hashCode) {
                case -1850459313: {
                    // Takes the (equals ? 44 : 40) != 44 form, which sets -1 when the names differ
                    // and 14 (Reward) when they match.
                    if ((name.equals(decryptText("",
                            6 - (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 44 : 40) != 44) {
                        index = -1;
                        break;
                    }
                    int step = rotationIndex + 79;
                    rotationSlot = step % 128;
                    int stepParity = step % 2;
                    index = 14;
                    break;
                }
                case -1836618638: {
                    // A match sets index 0, which maps to AdActivity, as index 1 does too.
                    if ((name.equals(decryptText("",
                            Color.rgb(0, 0, 0) + 16777226).intern()) ? 5 : 75) != 5) {
                        index = -1;
                        break;
                    }
                    int step = rotationSlot + 39;
                    rotationIndex = step % 128;
                    int stepParity = step % 2;
                    index = 0;
                    break;
                }
                case -1666698098:
                    if (name.equals(decryptKey("\0\0\0\0", (char) View.resolveSize(0, 0),
                            "",
                            (ViewConfiguration.getTapTimeout() >> 16) + 1230348204, "").intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case -1401317165: {
                    // alternateIndex becomes 10 here, so a match in this case maps to
                    // VideoEventListener.
                    alternateIndex = 10;
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decryptKey("\0\0\0\0",
                            (char) (46677
                            - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                            "",
                            groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1,
                            "").intern())) {
                        index = alternateIndex;
                        break;
                    }
                    index = -1;
                    break;
                }
                case -1338246468:
                    // The test is inverted twice: !equals gives 1, and != 1 holds only when the
                    // names match, so a match sets index 8 and maps to BannerAdView.
                    if ((!name.equals(decryptText("",
                            41 - TextUtils.getOffsetBefore("", 0)).intern()) ? 1 : falseFlag) != 1) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case -1139615429:
                    if (name.equals(decryptText("",
                            39 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -1115843213: {
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decryptKey("\0\0\0\0",
                            (char) (19005
                            - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)),
                            "",
                            groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1,
                            "").intern())) {
                        int step = rotationIndex + 59;
                        rotationSlot = step % 128;
                        if (step % 2 != 0) {
                            index = 2;
                            break;
                        }
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
                case -650052115: {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if ((!name.equals(decryptText("",
                            23 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern()) ? 1
                            : falseFlag) != 1) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
                case -610771047: {
                    if (name.equals(decryptText("",
                            MotionEvent.axisFromString("") + 11).intern())) {
                        int step = rotationIndex + 53;
                        rotationSlot = step % 128;
                        if ((step % 2 == 0 ? 1 : falseFlag) != 1) {
                            index = 61;
                            break;
                        }
                        index = alternateIndex;
                        break;
                    }
                    index = -1;
                    break;
                }
                case -609786639:
                    // On a match the break leaves index at its initial 15, which gives RewardedAd.
                    if (name.equals(decryptText("",
                            TextUtils.indexOf("", "") + 10).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                case -572702516: {
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decryptText("",
                            8 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)).intern())) {
                        int step = rotationIndex + 45;
                        rotationSlot = step % 128;
                        if (step % 2 != 0) {
                            index = 4;
                            break;
                        }
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
                case -564429827:
                    // A match makes the inverted test false against 1 and sets index 16, which
                    // maps to RewardedAdEventListener.
                    if ((!name.equals(decryptKey("\0\0\0\0", (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            "",
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1060578653, "")
                            .intern()) ? 1 : falseFlag) != 1) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                case -150968480:
                    if (name.equals(decryptText("",
                            8 - MotionEvent.axisFromString("")).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                case 308060116:
                    if (name.equals(decryptText("",
                            TextUtils.indexOf("", '0', 0) + 13).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case 320151695:
                    // Here a match gives trueFlag, which is 1, and the != 0 test then sets index
                    // 12, which maps to InterstitialAd.
                    if ((!name.equals(decryptKey("\0\0\0\0", (char) (58877 - (ViewConfiguration.getTouchSlop() >> 8)),
                            "",
                            android.os.Process.getThreadPriority(0) + 20 >> 6, "").intern()) ? 0
                            : trueFlag) != 0) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                case 871099991: {
                    if (name.equals(decryptText("",
                            15 - View.combineMeasuredStates(0, 0)).intern())) {
                        int step = rotationSlot + 111;
                        rotationIndex = step % 128;
                        index = step % 2 == 0 ? 114 : 9;
                        break;
                    }
                    index = -1;
                    break;
                }
                case 957243679: {
                    if (name.equals(decryptText("",
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 21).intern())) {
                        int step = rotationSlot + 107;
                        rotationIndex = step % 128;
                        index = (step % 2 != 0 ? 1 : falseFlag) != 1 ? 42 : 11;
                        break;
                    }
                    index = -1;
                    break;
                }
                case 1228411167:
                    if (name.equals(decryptText("",
                            (byte) KeyEvent.getModifierMetaStateMask() + 28).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                case 1955530641: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The char argument is 27078 plus the sign of AudioTrack.getMaxVolume(). A
                    // match sets index 2, which maps to AdInfo.
                    if ((!name.equals(decryptKey("\0\0\0\0",
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27078),
                            "", ViewConfiguration.getFadingEdgeLength() >> 16,
                            "").intern()) ? 0 : trueFlag) != 0) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
                case 1955869213:
                    // A match sets index 4, which maps to AdType.
                    if (name.equals(decryptText("", TextUtils.lastIndexOf("", '0') + 7)
                            .intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case 2117435870:
                    // A match sets index 19, which maps to VideoAd.
                    if (name.equals(decryptText("",
                            7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Two pairs of indices share a class: 0 and 1 both give AdActivity, and 7 and 8 both
            // give BannerAdView.
            switch (index) {
                case 0:
                case 1:
                    return AdActivity.class;
                case 2:
                    return AdInfo.class;
                case 3: {
                    // The counters move on before AdRequest.class is returned, and this is the
                    // only result branch that touches them.
                    Class<AdRequest> requestClass = AdRequest.class;
                    int step = rotationSlot + 89;
                    rotationIndex = step % 128;
                    int stepParity = step % 2;
                    return requestClass;
                }
                case 4:
                    return AdType.class;
                case 5:
                    return ImpressionData.class;
                case 6:
                    return MobileAds.class;
                case 7:
                case 8:
                    return BannerAdView.class;
                case 9:
                    return VideoController.class;
                case 10:
                    return VideoEventListener.class;
                case 11:
                    return BannerAdEventListener.class;
                case 12:
                    return InterstitialAd.class;
                case 13:
                    return InterstitialAdEventListener.class;
                case 14:
                    return Reward.class;
                case 15:
                    return RewardedAd.class;
                case 16:
                    return RewardedAdEventListener.class;
                case 17:
                    return VideoAdPlaybackListener.class;
                case 18:
                    return MediaFile.class;
                case 19:
                    return VideoAd.class;
                case 20:
                    return RewardData.class;
                default:
                    return null;
            }
        }
        name.hashCode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Attaches the listener first. The odd value of next then returns without touching the
     * counters again.
     */
    private static void setRewardedListener(final RewardedAd rewardedAd, final RewardedAdEventListener rewardedAdEventListener) {
        int next = rotationSlot + 117;
        rotationIndex = next % 128;
        int marker = next % 2 == 0 ? 50 : 45;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        if (marker != 50) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Always attaches the banner listener with no branch on parity, then advances the counters.
     */
    private static void setBannerListener(final BannerAdView bannerAdView, final BannerAdEventListener bannerAdEventListener) {
        int next = rotationIndex + 87;
        rotationSlot = next % 128;
        int parity = next % 2;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        int after = rotationSlot + 97;
        rotationIndex = after % 128;
        int afterParity = after % 2;
    }

    // Decodes pairs of chars with a 16-round block cipher keyed by the static key parts.
    private static String decryptText(String encoded, final int n) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        // DecodeLock.position is shared among callers, so holding DecodeLock.lock keeps two
        // decodes from moving one another's position.
        synchronized (DecodeLock.lock) {
            char[] result = new char[encodedChars.length];
            DecodeLock.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = DecodeLock.position;
                if (position >= encodedChars.length) {
                    return new String(result, 0, n);
                }
                block[0] = encodedChars[position];
                position++;
                block[1] = encodedChars[position];
                // sum starts at 58224 and drops by 40503 in each of the sixteen rounds. It is an
                // int, so the value goes negative after the second round and is used as it is.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char updated = (char) (second - (first + sum ^ (first << 4) + keyPartF ^ (first >>> 5) + keyPartD));
                    block[1] = updated;
                    int mix = updated + sum ^ (updated << 4) + keyPartC;
                    block[0] = (char) (first - ((updated >>> 5) + keyPartE ^ mix));
                    sum -= 40503;
                }
                int writeIndex = DecodeLock.position;
                result[writeIndex] = block[0];
                result[writeIndex + 1] = block[1];
                DecodeLock.position = writeIndex + 2;
            }
        }
    }

    /**
     * Returns adInfo.getAdUnitId() with no branch. Both counter steps read rotationIndex and write
     * rotationSlot.
     */
    private static String getAdUnitId(final AdInfo adInfo) {
        int next = rotationIndex + 77;
        rotationSlot = next % 128;
        int parity = next % 2;
        final String unitId = adInfo.getAdUnitId();
        int after = rotationIndex + 73;
        rotationSlot = after % 128;
        int afterParity = after % 2;
        return unitId;
    }

    /**
     * Reads the video ad's media file. The odd value of after, computed from rotationSlot + 119,
     * returns it directly.
     */
    private static MediaFile getVideoMediaFile(final VideoAd videoAd) {
        int next = rotationIndex + 101;
        rotationSlot = next % 128;
        int parity = next % 2;
        MediaFile mediaFile = videoAd.getMediaFile();
        int after = rotationSlot + 119;
        rotationIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 88 / 0;
                return mediaFile;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mediaFile;
    }

    /**
     * Returns impressionData.getRawData() with no branch. Both counter steps write rotationIndex
     * from rotationSlot.
     */
    private static String getRawData(final ImpressionData impressionData) {
        int next = rotationSlot + 109;
        rotationIndex = next % 128;
        int parity = next % 2;
        final String rawData = impressionData.getRawData();
        int after = rotationSlot + 113;
        rotationIndex = after % 128;
        int afterParity = after % 2;
        return rawData;
    }

    // Decodes a string with a keystream mixed from the seed and key arrays and the static xor keys.
    private static String decryptKey(final String str, final char c, String str2, int n, final String str3) {
        char[] keyChars = str3 != null ? str3.toCharArray() : null;
        char[] dataChars = str2 != null ? str2.toCharArray() : null;
        char[] seedChars = str != null ? str.toCharArray() : null;
        // DecodeState.lock serializes callers, because position and lastChar live in DecodeState
        // and every call shares them.
        synchronized (DecodeState.lock) {
            char[] key = keyChars.clone();
            char[] seed = seedChars.clone();
            key[0] = (char) (c ^ key[0]);
            seed[2] += (char) n;
            int length = dataChars.length;
            char[] result = new char[length];
            DecodeState.position = 0;
            while (true) {
                int position = DecodeState.position;
                if (position >= length) {
                    return new String(result);
                }
                int sourceIndex = (position + 2) % 4;
                int targetIndex = (position + 3) % 4;
                int product = key[position % 4] * 32718;
                char seedChar = seed[sourceIndex];
                char mixed = (char) ((product + seedChar) % 65535);
                DecodeState.lastChar = mixed;
                seed[targetIndex] = (char) ((key[targetIndex] * 32718 + seedChar) / 65535);
                key[targetIndex] = mixed;
                int current = DecodeState.position;
                // Each output char is the data char XORed with mixed and with the three static XOR
                // values, so one call yields exactly one char per data char.
                result[current] = (char) (mixed ^ dataChars[current] ^ keyPartLong ^ xorKeyB ^ xorKeyA);
                DecodeState.position = current + 1;
            }
        }
    }
}
