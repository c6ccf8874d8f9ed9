// Stand-in for the AppLovin ad SDK (an ad service the app must not reach from here): no network.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.applovin.sdk.AppLovinAdSize;

/** A plain view that shows a solid grey banner once an ad is loaded. */
public class AppLovinAdView extends View {

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    public void loadNextAd() {
        setBackgroundColor(Color.GRAY);
    }
}
