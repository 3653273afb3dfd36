/*
 * Activity that takes its layout from the loaded app config. It finds its own class name in a
 * configured list and shows the layout id at the same index. The constructor also seeds title,
 * ratio and threshold through setters that swap low values, or one exact title, for fixed
 * defaults.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

public class ConfigurableActivity extends BaseActivity {
  public String title;
  public double ratio;
  public double threshold;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      AppConfig appConfig = ConfigProvider.load();

      Integer[] layoutIds = ResourceUtils.getIntArray(appConfig.layoutIds);
      List<String> classNames = ResourceUtils.getStringList(appConfig.classNames);

      if(layoutIds != null && classNames != null) {
        int currentIndex = classNames.indexOf(getClass().getName());

        // indexOf gives -1 for an absent name, and the length check skips a name with no layout.
        // In those cases, as on any exception, the content view is left unchanged.
        if (currentIndex < layoutIds.length && currentIndex != -1) {
          setContentView(layoutIds[currentIndex]);
        }
      }
    } catch (Exception exception) {
      // Ignored: the layout is left unchanged
    }
  }

  
 public ConfigurableActivity() {
   setThreshold( 0.13284 );
   setTitle( "TOZoeyF" );
   setRatio( 0.29733 );
  }
  public void setThreshold(double threshold) {
    this.threshold = threshold;
   
    // The constructor's 0.13284 is at most 0.4093, so threshold ends as 0.17958.
    if (this.threshold <= 0.4093) {
      this.threshold = 0.17958;
    }
  }

  public void setTitle(String title) {
    this.title = title;
   
    if (this.title.equals("XGEFAf")) {
      this.title = "XbETEyN";
    }
  }

  public void setRatio(double ratio) {
    this.ratio = ratio;
   
    // The constructor's 0.29733 is above 0.22574, so ratio keeps it.
    if (this.ratio <= 0.22574) {
      this.ratio = 0.25435;
    }
  }
}
