/*
 * Builds Facebook login requests from the inherited behavior, audience and auth type, adding an
 * optional device redirect Uri and target user id. It also exposes one lazily created shared
 * instance.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

public class LoginManagerImpl extends LoginManagerBase {

    @Nullable
    public String deviceAuthTargetUserId;

    public Uri redirectUri;

    public static volatile LoginManagerImpl instance;

    
    @Override
    public LoginClient.Request createLoginRequest(Collection<String> permissions) {
        // Permissions are copied into a new set, so duplicates collapse and later changes to the
        // caller's collection do not reach the request. Null gives an empty set, and a random UUID
        // gives each request a fresh id.
        LoginClient.Request request = new LoginClient.Request(
                loginBehavior,
                Collections.unmodifiableSet(
                        permissions != null ? new HashSet<>(permissions) : new HashSet<>()),
                defaultAudience,
                authType,
                FacebookSdk.getApplicationId(),
                UUID.randomUUID().toString());

        // The request is flagged as a re-request when an access token is already active.
        request.setRerequest(AccessToken.isCurrentAccessTokenActive());
        // The redirect URI and the target user id are applied only when they have been set.
        if (redirectUri != null) {
            request.setDeviceRedirectUriString(redirectUri.toString());
        }

        if (deviceAuthTargetUserId != null) {
            request.setDeviceAuthTargetUserId(deviceAuthTargetUserId);
        }

        return request;
    }

    /**
     * Getter for the login manager.
     *
     * @return login manager instance
     */
    public static LoginManagerImpl getInstance() {
        // Double-checked locking skips the lock after creation. The inner check stops two threads
        // that both saw null from each building an instance, and volatile publishes the fully
        // built object.
        if (instance == null) {
            synchronized (LoginManagerImpl.class) {
                if (instance == null) {
                    instance = new LoginManagerImpl();
                }
            }
        }

        return instance;
    }
}
