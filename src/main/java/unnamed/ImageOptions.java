/*
 * Holds the largest width and height a decode may produce. setSize returns the same object, so it
 * can be passed inline to ImageRequest.apply.
 */
package unnamed;

public class ImageOptions {
    // Thumbnail bounds unless set
    public int width = 256;
    public int height = 256;

    public ImageOptions setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
