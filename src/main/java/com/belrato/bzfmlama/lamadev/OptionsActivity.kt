/*
 * Options screen reached from StartActivity. It loads an interstitial and a banner, tries to show
 * the interstitial when either one finishes loading, and requests the AppRate rating dialog. Its
 * one button leads to FinishActivity, and all setup happens in onCreate.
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
import hotchemi.android.rate.AppRate

class OptionsActivity : AppCompatActivity() {

    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_options)

        MobileAds.initialize(this, savedInstanceState?.getString("com.google.android.gms.ads.APPLICATION_ID"))

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_options)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : AdListener(){
            override fun onAdLoaded() {
                mInterstitialAd.show()
            }

            // This callback is empty, so a failed interstitial load is ignored and the screen
            // stays usable without it.
            override fun onAdFailedToLoad(errorCode: Int)  {
            }
        }

        mAdView = findViewById(R.id.adBanner1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Showing the banner also triggers the interstitial
        mAdView.adListener = object : AdListener(){
            // Both listeners call show(), so whichever ad loads first triggers an attempt, and a
            // second attempt follows when the other one loads.
            override fun onAdLoaded() {
                mInterstitialAd.show()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
            }
        }


        var btz1 = findViewById(R.id.btz1) as Button

        btz1.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@OptionsActivity, FinishActivity::class.java))
                finish()
            }
        })

        // This runs on every onCreate, so the rating dialog is requested each time this screen
        // opens, on top of the ads.
        AppRate.with(this)
                .showRateDialog(this)
    }
}
