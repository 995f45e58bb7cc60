package com.sylanex.istirjaa;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ads shared by every screen: the screen's banner and one interstitial, shown after a screen starts
 * the next one.
 */
public class classAdsForAll {

    public Context context;

    public InterstitialAd interstitial;

    public classAdsForAll(Context context) {
        this.context = context;
    }

    // Load the banner and an interstitial
    public void LoadAdsBannerWithInterstitial(AdView banner) {
        banner.loadAd(new AdRequest.Builder().build());

        interstitial = new InterstitialAd(context);
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    // Show the interstitial if one is loaded
    public void ShowInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
