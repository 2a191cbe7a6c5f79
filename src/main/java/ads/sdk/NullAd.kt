package ads.sdk

interface NullAd {
    
    object NullAdHolder {
        val nullAd: NullAd = NullAdImpl()
        
        class NullAdImpl : NullAd
    }
    
    companion object {
        val HOLDER = NullAdHolder
    }
}
