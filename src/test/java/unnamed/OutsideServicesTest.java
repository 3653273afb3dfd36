/*
 * Robolectric tests that drive wrappers around outside SDKs (ads, Facebook login, sharing and
 * profile pictures, pull-to-refresh, a card slider) against stubbed library classes. Each test
 * builds the wrapper around a stub, calls it directly and then reads the public fields the stub
 * records. The refresh test also advances the main looper's clock to see when a delayed post
 * fires. The only object outliving a call is the LoginManagerImpl singleton, whose redirectUri and
 * deviceAuthTargetUserId this test changes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.login.LoginClient;
import com.facebook.login.widget.ProfilePictureView;
import com.facebook.share.model.SharePhoto;
import com.ramotion.cardslider.CardSliderLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {
    @Test
    public void adEventsReachHostAndListener() {
        List<String> events = new ArrayList<>();
        AdHost host = new AdHost();
        // With showWhenLoaded set, onAdLoaded is expected to show the ad at once, which the check
        // on host.shown right after depends on.
        host.showWhenLoaded = true;
        // The listener logs events in call order; the expected list has no entry for
        // onAdImpression, so an impression reaches the host (impressionProvider) but not the
        // listener.
        host.listener = new AdEventListener() {
            public void onLoaded(AdProvider p) { events.add("loaded"); }
            public void onClosed(AdProvider p) { events.add("closed"); }
            public void onFinished() { events.add("finished"); }
        };
        AdListenerBridge bridge = new AdListenerBridge(host);
        bridge.onAdLoaded();
        assertTrue(host.shown);
        bridge.onAdImpression();
        bridge.onAdClosed();
        // A single onAdClosed call must produce both "closed" and "finished", in that order.
        assertEquals(Arrays.asList("loaded", "closed", "finished"), events);
        assertEquals(AdProvider.ADMOB, host.impressionProvider);
        // This comes after a successful load, yet failure must still set failed and leave loaded
        // false.
        bridge.onAdFailedToLoad(3);
        assertTrue(host.failed && !host.loaded);
    }

    @Test
    public void loginRequestCopiesPermissionsAndSetsOnlyWhatIsSet() {
        LoginManagerImpl manager = LoginManagerImpl.getInstance();
        // getInstance returns one shared object, so settings made on it below persist.
        assertSame(manager, LoginManagerImpl.getInstance());
        List<String> permissions = new ArrayList<>(Arrays.asList("email"));
        LoginClient.Request first = manager.createLoginRequest(permissions);
        // Growing the caller's list after the request is built must not reach the request: its
        // permissions stay at size 1, so createLoginRequest keeps its own set.
        permissions.add("photos");
        assertEquals(1, first.permissions.size());
        // With no redirectUri set yet, the device redirect is left null.
        assertNull(first.deviceRedirectUriString);
        manager.redirectUri = Uri.parse("https://a.b/cb");
        manager.deviceAuthTargetUserId = "n";
        // A null permission list gives an empty set rather than an exception.
        LoginClient.Request second = manager.createLoginRequest(null);
        assertTrue(second.permissions.isEmpty());
        // Every request gets its own authId.
        assertNotEquals(first.authId, second.authId);
        assertEquals("https://a.b/cb", second.deviceRedirectUriString);
        assertEquals("n", second.deviceAuthTargetUserId);
    }

    @Test
    public void onlyWebImagesBecomeJson() throws Exception {
        SharePhotoJsonConverter converter = new SharePhotoJsonConverter();
        // A web Uri becomes a JSON object whose "url" is the same string; a file Uri is refused
        // with FacebookException.
        assertEquals("http://a.b/c.jpg", converter.toJson(new SharePhoto(Uri.parse("http://a.b/c.jpg"))).get("url"));
        assertThrows(FacebookException.class, () -> converter.toJson(new SharePhoto(Uri.parse("file:///c.jpg"))));
    }

    @Test
    public void profileImageReachesPictureView() {
        ProfilePictureView view = new ProfilePictureView(App.context);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The callback must put this exact 4x4 bitmap into the view's image, checked by identity
        // below.
        new ProfileImageCallbackRunnable(null, null, false, bitmap, new ProfileImageCallback(view)).run();
        assertSame(bitmap, ((BitmapDrawable) view.image.getDrawable()).getBitmap());
    }

    @Test
    public void refreshCallsCallbacksOrFinishesAfterDelay() {
        SmartRefreshLayout layout = new SmartRefreshLayout(App.context);
        List<String> called = new ArrayList<>();
        layout.mRefreshListener = l -> called.add("refresh");
        layout.mOnMultiPurposeListener = l -> called.add("multiPurpose");
        // With refreshing left false, the runnable is expected to call both callbacks, the refresh
        // listener first.
        new RefreshRunnable(layout).run();
        assertEquals(Arrays.asList("refresh", "multiPurpose"), called);
        layout = new SmartRefreshLayout(App.context);
        // While refreshing, the runnable finishes instead: still refreshing after 1999 ms, cleared
        // after 1 ms more, so the finish delay must be exactly 2000 ms.
        layout.refreshing = true;
        new RefreshRunnable(layout).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(layout.refreshing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(layout.refreshing);
    }

    @Test
    public void cardSliderCallReachesLayoutManager() {
        CardSliderLayoutManager manager = new CardSliderLayoutManager();
        manager.activeCardPosition = 2;
        // The runnable must end in updateViewScale, which in the stub copies activeCardPosition 2
        // over scaledAround's initial -1.
        new CardSliderScrollRunnable(manager).run();
        assertEquals(2, manager.scaledAround);
    }
}
