// Stand-in for Google Mobile Ads: what an ad tells of its load.
package com.google.android.gms.ads

open class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(errorCode: Int) {}
}
