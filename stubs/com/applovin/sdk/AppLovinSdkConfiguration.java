// Stand-in for the AppLovin ad SDK (an ad service the app must not reach from here): no network.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
