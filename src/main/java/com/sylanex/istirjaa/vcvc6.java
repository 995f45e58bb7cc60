/*
 * Screen with three buttons whose listeners are identical: each one starts vcvc7 and then requests
 * an interstitial from the ad helper built in onCreate. The banner is wired up before the buttons.
 * Because all three targets are written out separately, changing where one button leads means
 * changing all three.
 */
package com.sylanex.istirjaa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class vcvc6 extends AppCompatActivity {
    public AdView adBanner;
    public Button btnNext11 , btnNext22 , btnNext33;

    /**
     * Shared by the three listeners below, which all call ShowInterstitial on this one instance.
     */
    public classAdsForAll classADS;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc6);


        //show banner
        classADS = new classAdsForAll(this);
        adBanner = findViewById(R.id.idBanner);
        classADS.LoadAdsBannerWithInterstitial(adBanner);

        btnNext11 = findViewById(R.id.btnpg6suiv1);
        btnNext22 = findViewById(R.id.btnpg6suiv2);
        btnNext33 = findViewById(R.id.btnpg6suiv3);

        btnNext11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(vcvc6.this, vcvc7.class);
                startActivity(intent);
                //SHOW ADS
                classADS.ShowInterstitial();

            }
        });

        // Same target and the same ad call as the first button.
        btnNext22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(vcvc6.this, vcvc7.class);
                startActivity(intent);
                //SHOW ADS
                classADS.ShowInterstitial();
            }
        });

        // Third copy of the same behaviour. None of the buttons puts extras on the intent, so
        // vcvc7 cannot tell which one was pressed.
        btnNext33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(vcvc6.this, vcvc7.class);
                startActivity(intent);
                //SHOW ADS
                classADS.ShowInterstitial();
            }
        });

    }
}
