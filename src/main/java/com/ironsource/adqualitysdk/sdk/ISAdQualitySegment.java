/*
 * Collects what the app sets about its user, which setUserSegment hands to the segment reporter;
 * the number fields start at -1 and isPaying at null, and either marks a value the app never set.
 */
package com.ironsource.adqualitysdk.sdk;

import com.ironsource.adqualitysdk.sdk.data.PayloadValidator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** What the app knows of its user, sent to the SDK's server as the user's segment. */
public class ISAdQualitySegment {
    private final Map<String, String> customData = new HashMap<>();
    private String name;
    private int age = -1;
    private String gender;
    private int level = -1;
    /**
     * Kept as an object rather than a plain boolean so that null can mean unset, apart from false.
     */
    private AtomicBoolean isPaying;
    private double inAppPurchasesTotal = -1;
    /**
     * Stays 0 until set, since it has no -1 default like the other numbers.
     */
    private long userCreationDate;

    public void setCustomData(String key, String value) {
        // The pair is stored only if the validator accepts both strings and doesn't report the map
        // full for this key; otherwise it is dropped without notice.
        if (PayloadValidator.areBothValid(key, value) && !PayloadValidator.hasEnoughEntries(customData, key)) {
            customData.put(key, value);
        }
    }

    /**
     * Returns the live map, so entries put into it directly skip the validator.
     */
    public Map<String, String> getCustomData() {
        return customData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public void setIsPaying(boolean isPaying) {
        this.isPaying = new AtomicBoolean(isPaying);
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public void setInAppPurchasesTotal(double inAppPurchasesTotal) {
        this.inAppPurchasesTotal = inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    public void setUserCreationDate(long userCreationDate) {
        this.userCreationDate = userCreationDate;
    }
}
