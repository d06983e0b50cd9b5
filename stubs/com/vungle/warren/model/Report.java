// Stand-in for com.vungle.warren.model.Report (Vungle 6).
package com.vungle.warren.model;

public class Report {
}
