/*
 * Ad screen reached from OptionsActivity. It loads a banner and an interstitial that shows itself
 * when ready, and its single button moves on to WorldIconActivity.
 */
package com.belrato.bzfmlama.lamadev

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class FinishActivity : AppCompatActivity() {

    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finish)

        MobileAds.initialize(this, savedInstanceState?.getString("com.google.android.gms.ads.APPLICATION_ID"))

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_finish)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Calling show() inside onAdLoaded makes the interstitial cover the screen as soon as it
        // arrives, with no user action. If loading fails, nothing is shown.
        mInterstitialAd.adListener = object : AdListener(){
            override fun onAdLoaded() {
                mInterstitialAd.show()
            }
        }


        mAdView = findViewById(R.id.adBanner2)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)



        var bte1 = findViewById(R.id.bte1) as Button

        // finish() drops this screen from the back stack, so the flow only moves forward.
        bte1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@FinishActivity, WorldIconActivity::class.java))
                finish()
            }
        })

    }


}
