/*
 * Last screen of the chain. Its only button starts vcvc1 again, looping the flow back to the
 * opening screen, and then asks its own ad helper for an interstitial; that helper was bound to
 * this screen's banner in onCreate.
 */
package com.sylanex.istirjaa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

public class vcvc8 extends AppCompatActivity {

    public AdView adView;
    public classAdsForAll adsManager;
    public Button btn_page1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc8);

        //show banner
        adsManager = new classAdsForAll(this);
        adView = findViewById(R.id.idBanner);
        adsManager.LoadAdsBannerWithInterstitial(adView);

        btn_page1 = findViewById(R.id.btn_pg1);

        btn_page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain intent with no flags, so the earlier screens stay on the back stack
                // underneath the new vcvc1.
                Intent intent = new Intent(vcvc8.this, vcvc1.class);
                startActivity(intent);
                //SHOW ADS
                adsManager.ShowInterstitial();
            }
        });
    }
}
