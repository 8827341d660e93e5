// Stand-in for Google Mobile Ads' banner: a plain view (the layout gives its solid colour) whose
// load answers later on the main thread, as the service does, and is always filled.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var adListener: AdListener? = null

    /**
     * Unlike the real banner, loads without an ad size or unit id.
     */
    fun loadAd(request: AdRequest) {
        post { adListener?.onAdLoaded() }
    }
}
