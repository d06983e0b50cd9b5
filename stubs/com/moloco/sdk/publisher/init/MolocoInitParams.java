// Stand-in for com.moloco.sdk.publisher.init.MolocoInitParams (Moloco).
package com.moloco.sdk.publisher.init;

public class MolocoInitParams {
}
