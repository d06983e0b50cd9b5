// Stand-in for com.chartboost.sdk.Chartboost (Chartboost).
package com.chartboost.sdk;

public class Chartboost {
}
