/*
 * ChartView uses one whose applyAnimatedValue turns the value into its zoom.
 */
package unnamed;

/**
 * Receives an animator's current value in animatedValue, then applies it.
 */
public abstract class AnimationTarget {
    public float animatedValue;

    public abstract void applyAnimatedValue();
}
