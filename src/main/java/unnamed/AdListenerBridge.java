/*
 * Forwards AdMob ad callbacks to a shared AdHost. A load marks the host loaded, may show it, and
 * tells its optional event listener. Impressions and load failures go to host methods. A close
 * tells the listener of the close and then of completion.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

public class AdListenerBridge extends AdListener {
    public final AdHost adHost;

    public AdListenerBridge(AdHost host) {
        this.adHost = host;
    }

    @Override
    public void onAdLoaded() {
        ResourceUtils.logAdLoaded(AdProvider.ADMOB);
        this.adHost.loaded = true;
        // The ad is shown on load only when showWhenLoaded is set, and the listener hears of the
        // load after show() returns.
        if (this.adHost.showWhenLoaded) {
            this.adHost.show();
        }
        AdEventListener eventListener = this.adHost.listener;
        if (eventListener != null) {
            eventListener.onLoaded(AdProvider.ADMOB);
        }
    }

    @Override
    public void onAdImpression() {
        this.adHost.onImpression(AdProvider.ADMOB);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.adHost.onLoadFailed();
    }

    @Override
    public void onAdClosed() {
        AdEventListener eventListener = this.adHost.listener;
        if (eventListener != null) {
            eventListener.onClosed(AdProvider.ADMOB);
        }
        AdEventListener finishListener = this.adHost.listener;
        if (finishListener != null) {
            finishListener.onFinished();
        }
    }
}
