/*
 * Module that must name its model classes and may override getFallbackHandler, which returns null
 * unless overridden.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public abstract class BaseModuleWithClasses extends BaseModule {
  @NonNull
  public abstract Set<Class<?>> getModelClasses();

  @Nullable
  public HandlerRegistry.Handler getFallbackHandler() {
    return null;
  }
}
