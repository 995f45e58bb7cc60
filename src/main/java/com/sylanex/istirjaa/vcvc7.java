/*
 * Timed gate screen: a worker thread counts from 0 to 100 and posts each step to the main thread
 * through a Handler, which sets the progress bar. The Next button starts vcvc8 and requests an
 * interstitial only once the count reaches 100.
 */
package com.sylanex.istirjaa;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

public class vcvc7 extends AppCompatActivity {

    static int id = 1;
    private ProgressBar MyProgress;
    public AdView adView;
    public classAdsForAll adsManager;
    Button btnNxt ;
    /**
     * Written only by the worker thread, and read on the main thread by the posted runnables and
     * by the click listener.
     */
    private int MyProgresseta = 0;
    private Handler mHandler = new Handler();
    private Thread thread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcvc7);

        //show banner
        adsManager = new classAdsForAll(this);
        adView = findViewById(R.id.idBanner);
        adsManager.LoadAdsBannerWithInterstitial(adView);

        MyProgress = findViewById(R.id.progress_bar);
        btnNxt = findViewById(R.id.btn1_Nextpg8);

        // Fill the progress bar by one step every half second
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 100 steps of 500 ms each means about 50 seconds before Next unlocks. An
                // interrupt (onDestroy) ends the loop.
                while (MyProgresseta < 100) {
                    MyProgresseta += 1;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field when the post runs, not the value it had at posting
                            // time, so a delayed post can show a later count.
                            MyProgress.setProgress(MyProgresseta);
                        }
                    });

                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        return;
                    }

                }
            }
        });
        thread.start();

        btnNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click made before the counter reaches 100 does nothing, and no message is
                // shown.
                if (MyProgresseta >= 100) {
                    Intent intent = new Intent(vcvc7.this, vcvc8.class);
                    startActivity(intent);
                    adsManager.ShowInterstitial();
                }
            }
        });

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        thread.interrupt();
        // Passing null removes every pending callback and message on this Handler, so any queued
        // setProgress posts are dropped.
        mHandler.removeCallbacksAndMessages(null);
    }
}
