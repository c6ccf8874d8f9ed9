// Stand-in for the AppLovin ad SDK (an ad service the app must not reach from here): no network.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Shows a plain full-screen dialog with the word "Ad" that Back closes, and tells the listener
 * set by then that it was displayed and, once closed, hidden.
 */
public class AppLovinInterstitialAd implements AppLovinInterstitialAdDialog {

    private final Context mContext;
    private AppLovinAdDisplayListener mListener;

    private AppLovinInterstitialAd(Context context) {
        mContext = context;
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAd(context);
    }

    @Override
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        mListener = listener;
    }

    @Override
    public void showAndRender(final AppLovinAd ad) {
        TextView text = new TextView(mContext);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(text);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (mListener != null) {
                    mListener.adDisplayed(ad);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (mListener != null) {
                    mListener.adHidden(ad);
                }
            }
        });
        dialog.show();
    }
}
