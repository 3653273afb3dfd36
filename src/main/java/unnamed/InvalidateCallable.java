/*
 * No-argument function that posts an invalidate to the view reached through the drawing host and
 * returns the unit value.
 */
package unnamed;

public final class InvalidateCallable extends BaseLambda implements NoArgFunction {
    public final DrawingHost view;

    public InvalidateCallable(DrawingHost drawingHost) {
        super(0);
        this.view = drawingHost;
    }

    @Override
    public Object invoke() {
        DrawingHost.accessView(this.view).postInvalidate();
        return UnitValue.INSTANCE;
    }
}
