/*
 * Opening screen with two buttons, both gated on a connectivity check. Next starts vcvc4 and then
 * asks the ad helper for an interstitial, while the privacy button opens the PrivacyPolicyUp
 * dialog. The ad helper is created once in onCreate and handed the banner view before either
 * listener can fire. Both listeners test mobile and Wi-Fi separately, and both show the same toast
 * when neither network is connected.
 */
package com.sylanex.istirjaa;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class vcvc1 extends AppCompatActivity {

    public AdView banareads;

    public Button btnNext , btnPrivacy ;

    /**
     * Created in onCreate and reused by the Next listener, so the interstitial request goes to the
     * same helper that was given the banner view.
     */
    public classAdsForAll  classeadsense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc1);

        //show banner
        classeadsense = new classAdsForAll(this);
        banareads = findViewById(R.id.idBanner);
        classeadsense.LoadAdsBannerWithInterstitial(banareads);

        btnNext = findViewById(R.id.btnsuiv);
        btnPrivacy = findViewById(R.id.btnpruvcy);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check connection
                ConnectivityManager connec = (ConnectivityManager) getSystemService(getBaseContext().CONNECTIVITY_SERVICE);
                // Either network can come back null on a device without it, hence the null checks.
                NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Either network in the CONNECTED state is enough. A null or disconnected mobile
                // entry falls through to the Wi-Fi test, and the else branch runs only when both
                // tests fail.
                if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {

                    Intent intent = new Intent(vcvc1.this, vcvc4.class);
                    startActivity(intent);

                    //show ads
                    classeadsense.ShowInterstitial();

                }
                else{
                    Toast.makeText(vcvc1.this, "المرجو تفعيل الأنترنت", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Uses the same check as Next, but it only shows the policy dialog, and no activity is
        // started and no interstitial is requested here.
        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check connection
                ConnectivityManager connec = (ConnectivityManager) getSystemService(getBaseContext().CONNECTIVITY_SERVICE);
                NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {

                    PrivacyPolicyUp.showPolicy(vcvc1.this);

                }
                else{
                    Toast.makeText(vcvc1.this, "المرجو تفعيل الأنترنت", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
