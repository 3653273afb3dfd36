/*
 * Starts five endless animators, one per dot, each cycling 1 to 0.4 and back over 1000 ms. The
 * centre dot starts first, its neighbours 200 ms later and the outer pair at 400 ms, so the wave
 * spreads outward.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class WaveDotsDrawable extends LoadingIndicator {
  @Override
  public List<Animator> createAnimators() {
    List<Animator> animators = new ArrayList<>();
    final long[] delays = new long[]{400, 200, 0, 200, 400};
    for (int i = 0; i < 5; i++) {
      ValueAnimator animator = CommonUtils.createRepeatingAnimator(new float[]{1f, 0.4f, 1f}, 1000, ValueAnimator.INFINITE);
      animator.setStartDelay(delays[i]);
      animator.addUpdateListener(new WaveAlphaListener(this, i));
      animator.start();
      animators.add(animator);
    }
    return animators;
  }
}
