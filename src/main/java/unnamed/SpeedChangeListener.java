/*
 * Rewrites the hint on every progress change, whether from the user or from code, using the string
 * filled with MakeGifActivity.getFrameDelay. The progress value passed in is not read, so the text
 * shows whatever delay the activity reports. Touch start and stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.valtetro.inwuz.mcamera.R;
import com.valtetro.inwuz.mcamera.activity.MakeGifActivity;

/**
 * Shows the frame delay that the speed bar gives.
 */
public class SpeedChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final MakeGifActivity activity;

    public SpeedChangeListener(MakeGifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MakeGifActivity.getHintView(activity).setText(activity.getString(R.string.qqk_frame_delay, MakeGifActivity.getFrameDelay(activity)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
