/*
 * Shows a banner and an interstitial that displays itself once loaded, then offers two buttons
 * that both lead back to MainActivity, which starts the loading and start sequence again. All
 * setup happens once in onCreate, and the activity keeps no other state.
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

class AppGamesActivity : AppCompatActivity() {

    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_appgames)

        MobileAds.initialize(this, savedInstanceState?.getString("com.google.android.gms.ads.APPLICATION_ID"))

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_appgames)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // The listener shows the interstitial as soon as it reports loaded, so it appears over
        // this screen without any tap. No failure callback is overridden, so a failed load simply
        // shows nothing.
        mInterstitialAd.adListener = object : AdListener(){
            override fun onAdLoaded() {
                mInterstitialAd.show()
            }
        }

        mAdView = findViewById(R.id.adBanner3)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        var btp1 = findViewById(R.id.btp1) as Button
        var btp2 = findViewById(R.id.btp2) as Button

        // Both buttons do the same thing. finish() removes this screen, so Back from MainActivity
        // does not return here.
        btp1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@AppGamesActivity, MainActivity::class.java))
                finish()
            }
        })

        btp2.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@AppGamesActivity, MainActivity::class.java))
                finish()
            }
        })
    }
}
