// Stand-in for com.qq.e.comm.constants.LoadAdParams (Tencent GDT).
package com.qq.e.comm.constants;

public class LoadAdParams {
}
