/*
 * Empty holder of SDK settings, one per UniSDK instance.
 */
package com.zaxfair.unisdk;

public class SDKParams {

}
