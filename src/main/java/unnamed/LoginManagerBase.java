/*
 * Holds default login settings for subclasses: native login with fallback, the friends audience
 * and auth type rerequest. A subclass turns a permission collection into a LoginClient request.
 */
package unnamed;

import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;

import java.util.Collection;

public abstract class LoginManagerBase {
    public LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
    public DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
    public String authType = "rerequest";

    public abstract LoginClient.Request createLoginRequest(Collection<String> permissions);
}
