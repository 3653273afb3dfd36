/*
 * Builds the AppConfig from the app's two config array resources.
 */
package unnamed;

import com.valtetro.inwuz.mcamera.R;

public class ConfigProvider {
    public static AppConfig load() {
        return new AppConfig(R.array.config_layout_ids, R.array.config_class_names);
    }
}
