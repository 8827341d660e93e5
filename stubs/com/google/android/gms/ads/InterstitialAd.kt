// Stand-in for Google Mobile Ads' interstitial: a load answers later on the main thread and is
// always filled; show() puts a plain dialog naming the ad unit over the screen, once a load.
package com.google.android.gms.ads

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

class InterstitialAd(private val context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var loaded = false

    /**
     * The real ad throws if no ad unit id is set first; this stub does not.
     */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            loaded = true
            adListener?.onAdLoaded()
        }
    }

    fun show() {
        if (!loaded) return
        loaded = false
        AlertDialog.Builder(context).setMessage(adUnitId).show()
    }
}
