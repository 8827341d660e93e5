// Stand-in for Google Mobile Ads: a request carries nothing, since every request is filled.
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
