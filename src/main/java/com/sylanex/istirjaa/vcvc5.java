/*
 * Builds one screen that, once created, loads a banner and an interstitial through a
 * classAdsForAll helper, and on Next opens vcvc6 and then shows that interstitial if it is loaded.
 */
package com.sylanex.istirjaa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

/**
 * Middle screen with no connectivity check. Next always opens vcvc6 and then calls
 * ShowInterstitial.
 */
public class vcvc5 extends AppCompatActivity {

    public AdView banareads;

    public Button btnNext ;

    public classAdsForAll classeadsense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc5);

        //show banner
        classeadsense = new classAdsForAll(this);
        banareads = findViewById(R.id.idBanner);
        // This must run before any tap on Next, because ShowInterstitial reads the interstitial it
        // creates.
        classeadsense.LoadAdsBannerWithInterstitial(banareads);

        btnNext = findViewById(R.id.btnsuiv5);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(vcvc5.this, vcvc6.class);
                startActivity(intent);

                //show ADS
                classeadsense.ShowInterstitial();

            }
        });

    }
}
