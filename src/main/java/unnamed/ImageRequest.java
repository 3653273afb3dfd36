package unnamed;

public class ImageRequest<T> {
    public interface Callback {
        void onCompleted(ImageResult result);
    }
}
