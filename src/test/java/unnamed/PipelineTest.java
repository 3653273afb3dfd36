/*
 * Robolectric tests for image-loading pieces: a blur, a byte resource, a GIF resource's size and
 * recycling, an asset descriptor loader, an object pool, a callback runnable and a module default.
 * Each test builds the piece by hand, often setting public fields directly, then checks results or
 * the pools and fields it should have touched. The GIF test in particular wires a decoder, a
 * bitmap provider and an array store together so recycle has somewhere to return each buffer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SearchRecentSuggestionsProvider;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PipelineTest {
    @Test
    public void blurBuildsNewBitmapAndLeavesInput() throws Throwable {
        Bitmap input = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // One opaque colour everywhere lets the checks tell both whether the input was touched and
        // whether the output differs.
        input.eraseColor(0xffc83c1e);
        Bitmap result = new BlurTransformation(Robolectric.setupActivity(Activity.class)).createBlurredBitmap(input);
        // The input pixel is unchanged, so the blur writes into a new bitmap; the result keeps the
        // 6-pixel height while its pixel differs.
        assertEquals(0xffc83c1e, input.getPixel(3, 3));
        assertEquals(6, result.getHeight());
        assertNotEquals(0xffc83c1e, result.getPixel(3, 3));
    }

    @Test
    public void byteArrayResourceHoldsBytesAndRefusesNull() {
        assertEquals(3, new ByteArrayResource(new byte[3]).getSize());
        // A null array fails at once with this exact NullPointerException message.
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class, () -> new ByteArrayResource(null)).getMessage());
    }

    @Test
    public void gifResourceSizeAndRecycle() {
        PooledBitmapProvider provider = new PooledBitmapProvider();
        provider.arrayStore = new LruArrayStore();
        FrameDecoder decoder = new FrameDecoder();
        decoder.bitmapProvider = provider;
        // Buffers of known size make every part of getSize countable.
        decoder.rawData = ByteBuffer.allocate(100);
        decoder.blockBytes = new byte[256];
        decoder.scratchPixels = new int[1000];
        Bitmap first = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        AnimationFrameLoader loader = new AnimationFrameLoader(decoder, first);
        loader.currentFrame = new AnimationFrameLoader.FrameTarget();
        AnimationFrameLoader.FrameTarget target = loader.currentFrame;
        target.bitmap = Bitmap.createBitmap(10, 5, Bitmap.Config.RGB_565);
        GifDrawableResource resource = new GifDrawableResource(new AnimatedFrameDrawable(loader));
        // Expected 4456 bytes: 100 of rawData capacity, 256 of blockBytes, 1000 ints at 4 bytes
        // each, and 100 for the current 10x5 RGB_565 frame at 2 bytes a pixel; the 9x9 first frame
        // (324 bytes) is not counted.
        assertEquals(100 + 256 + 4000 + 100, resource.getSize());

        resource.recycle();
        // Recycling must mark the drawable recycled and the loader cleared, then drop the current
        // frame and its bitmap.
        assertTrue(resource.drawable.recycled && loader.cleared);
        assertNull(target.bitmap);
        assertNull(loader.currentFrame);
        // Buffers go back to the provider: blockBytes to bytePool, the first frame to bitmapPool
        // and scratchPixels as the store's first array; the current frame's bitmap is not pooled.
        assertEquals(List.of(decoder.blockBytes), provider.bytePool);
        assertEquals(List.of(first), provider.bitmapPool);
        assertSame(decoder.scratchPixels, ((LruArrayStore) provider.arrayStore).arrays.get(0));
    }

    @Test
    public void assetLoaderOpensClosesAndNamesUriOfNullDescriptor() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ContentResolver resolver = activity.getContentResolver();
        // A real temp file gives a descriptor; cleanup must close it, so its FileDescriptor turns
        // invalid.
        AssetFileDescriptorLoader loader = new AssetFileDescriptorLoader(resolver, Uri.fromFile(File.createTempFile("asset", null)));
        AssetFileDescriptor descriptor = (AssetFileDescriptor) loader.loadData();
        loader.cleanup();
        assertFalse(descriptor.getFileDescriptor().valid());

        SearchRecentSuggestionsProvider provider = new SearchRecentSuggestionsProvider() {
            public boolean onCreate() {
                return true;
            }

            public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
                return null;
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = "none";
        provider.attachInfo(activity, info);
        ShadowContentResolver.registerProviderInternal("none", provider);
        loader = new AssetFileDescriptorLoader(resolver, Uri.parse("content://none/x"));
        // A null descriptor becomes FileNotFoundException naming the Uri.
        assertEquals("FileDescriptor is null for: content://none/x", assertThrows(FileNotFoundException.class, loader::loadData).getMessage());
    }

    @Test
    public void pooledListComesBackEmpty() {
        // Whether acquire returns the released list or a new one, it must come back empty after a
        // non-empty list was released.
        ObjectPools.Pool<List<String>> pool = new ObjectPools.Pool<>(ArrayList::new, new ListClearer());
        List<String> list = pool.acquire();
        list.add("a");
        pool.release(list);
        assertTrue(pool.acquire().isEmpty());
    }

    @Test
    public void callbackRunnableDispatchesOnEveryRun() {
        int[] calls = {0};
        // Running twice calls the callback twice, so the pending callback is not used up by a run.
        CallbackRunnable runnable = new CallbackRunnable(new CallbackDispatcher.PendingCallback(() -> calls[0]++));
        runnable.run();
        runnable.run();
        assertEquals(2, calls[0]);
    }

    @Test
    public void moduleHasNoFallbackHandlerByDefault() {
        // A subclass only has to supply getModelClasses; getFallbackHandler defaults to null.
        assertNull(new BaseModuleWithClasses() {
            public Set<Class<?>> getModelClasses() {
                return Set.of();
            }
        }.getFallbackHandler());
    }
}
