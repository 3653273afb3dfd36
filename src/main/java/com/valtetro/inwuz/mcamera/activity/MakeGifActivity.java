/*
 * Collects photos from a picker into a three-column grid and encodes them into a GIF on a
 * background pool. The add controls open PickPhotosActivity, and results with request code 18 are
 * appended to selectedPhotos, the list the PhotoAdapter was built with, then the grid replaces the
 * empty view. The make action needs two or more photos; it shows loading and submits a
 * MakeGifRunnable, while the static accessors expose the views, list, frame delay and encodeGif to
 * code outside the class. encodeGif writes the finished GIF in one pass and posts
 * GifSavedRunnable, and onDestroy cancels the pending task and shuts the pool down.
 */
package com.valtetro.inwuz.mcamera.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtetro.inwuz.mcamera.R;
import com.valtetro.inwuz.mcamera.bean.PickedPhotoBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.PhotoItemListener;
import unnamed.GifSavedRunnable;
import unnamed.MakeGifRunnable;
import unnamed.ToastUtils;
import unnamed.GifEncoder;
import unnamed.SpeedChangeListener;
import unnamed.BaseActivity;
import unnamed.PhotoAdapter;

/**
 * 照片轉動態圖 照片選擇
 */
public class MakeGifActivity extends BaseActivity implements View.OnClickListener {

    public AppCompatSeekBar speedSeekBar;

    public RecyclerView photoList;
    public PhotoAdapter photoAdapter;

    public List<PickedPhotoBean> selectedPhotos;
    public TextView emptyView; // 尚未選擇相片提示
    public Future encodeTask;

    /**
     * Six worker threads per activity instance; onDestroy shuts the pool down, so nothing can be
     * submitted after that.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(6);

    public TextView hintView;

    /**
     * The bundle is passed as the startActivity options argument, not as intent extras, so none of
     * its values reach the started activity's intent.
     */
    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, MakeGifActivity.class);
        context.startActivity(starter, bundle);
    }

    public int sizeLimit;

    public double threshold;

    public double scaleFactor;

    public float frameRatio;

    public String outputPath;

    public String tempPath;

    public String tagName;

    /**
     * Worked through the setters: 4379 becomes 13438, 0.25013 becomes 0.28601, 0.1671 becomes
     * 0.25457 and 9589 becomes 15422, while the three strings match none of their replacement
     * triggers and stay as given.
     */
    public MakeGifActivity() {
        setSizeLimit(4379);
        setThreshold(0.25013);
        setScaleFactor(0.1671);
        setOutputPath("wxbGM");
        setFrameRatio(9589.0F);
        setTempPath("zELBCz");
        setTagName("rYIwka");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_gif;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        titleBar.setTitle(getString(R.string.qqk_activity_title));
        // 尚未選擇相片
        findViewById(R.id.layout_addPhotoHome).setOnClickListener(this);
        // 加入相片
        findViewById(R.id.tv_addPhoto).setOnClickListener(this);
        // 右上角文字
        findViewById(R.id.tv_makeGif).setOnClickListener(this);
        // 尚未選擇相片提示
        emptyView = findViewById(R.id.layout_addPhotoHome);
        hintView = findViewById(R.id.tv_hint);

        speedSeekBar = findViewById(R.id.seek_speed);
        // The listener is attached before setProgress, so it is notified of the initial change
        // from 0 to 11.
        speedSeekBar.setOnSeekBarChangeListener(new SpeedChangeListener(this));
        speedSeekBar.setProgress(11);

        /**選擇相片步驟*/
        photoList = findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) photoList.getItemAnimator()).setSupportsChangeAnimations(false);
        photoList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The same list object is handed to the adapter; onActivityResult adds to it and then
        // calls notifyDataSetChanged.
        selectedPhotos = new ArrayList<>();
        photoAdapter = new PhotoAdapter(selectedPhotos, this);
        photoList.setAdapter(photoAdapter);
        photoAdapter.listener = new PhotoItemListener(this);
    }

    public static int getFrameDelay(MakeGifActivity activity) {
        // Slider progress p gives 1000 / ((p + 1) * 2) ms, truncated to an int: p = 0 gives 500 ms
        // and the initial p = 11 gives 1000 / 24 = 41 ms, so higher progress means faster
        // playback.
        return (int) (1000f / ((activity.speedSeekBar.getProgress() + 1) * 2));
    }

    public static TextView getEmptyView(MakeGifActivity activity) {
        return activity.emptyView;
    }

    public static List getSelectedPhotos(MakeGifActivity activity) {
        return activity.selectedPhotos;
    }

    public static TextView getHintView(MakeGifActivity activity) {
        return activity.hintView;
    }

    public static boolean saveGif(MakeGifActivity activity, File file, int frameDelay, List bitmaps) {
        return activity.encodeGif(file, frameDelay, bitmaps);
    }

    public static PhotoAdapter getPhotoAdapter(MakeGifActivity activity) {
        return activity.photoAdapter;
    }

    public static RecyclerView getPhotoList(MakeGifActivity activity) {
        return activity.photoList;
    }

    /**
     * Builds the whole GIF in memory and then writes it to the file in one pass. Returns false for
     * a null file, a null list or an empty list, and when encoding a frame or writing the file
     * fails. Every bitmap in the list is recycled, so callers must not draw or reuse them
     * afterwards.
     */
    public final boolean encodeGif(File file, int frameDelay, List<Bitmap> bitmaps) {
        // The GIF is encoded into memory first, so the output file is only opened, and
        // overwritten, after every frame has been added.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GifEncoder encoder = new GifEncoder();
        try {
            if (file == null || bitmaps == null || bitmaps.isEmpty()) {
                return false;
            }
            encoder.closeStream = false;
            encoder.out = bos;
            boolean isSuccess = true;
            // A failed header write doesn't abort encoding; it only leaves started false on the
            // encoder.
            try {
                encoder.writeString("GIF89a");
            } catch (IOException e) {
                isSuccess = false;
            }
            encoder.started = isSuccess;
            encoder.repeat = 0;
            // GIF frame delays are in hundredths of a second, so milliseconds are divided by 10:
            // 41 ms becomes 4, which is 40 ms.
            encoder.delay = frameDelay / 10;
            for (Bitmap bitmap : bitmaps) {
                encoder.addFrame(bitmap);
                // Each bitmap is recycled right after its frame is added; if addFrame throws, the
                // remaining bitmaps stay unrecycled and false is returned.
                bitmap.recycle();
            }

            encoder.finish();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // try-with-resources closes the file stream even when writing throws; bos.close is reached
        // only on success.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bos.writeTo(fileOutputStream);
            bos.flush();
            fileOutputStream.flush();
            bos.close();
            // GifSavedRunnable goes through the main handler only after the file is fully written,
            // whichever thread called encodeGif.
            getMainHandler().post(new GifSavedRunnable(this));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        if (this.outputPath.equals("bCWPCfT")) {
            this.outputPath = "aHkxzA";
        }
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
        if (this.tempPath.equals("JWLzL")) {
            this.tempPath = "SDOMcjt";
        }
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
        if (this.scaleFactor <= 0.24058) {
            this.scaleFactor = 0.25457;
        }
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
        if (this.tagName.equals("XHCfdCM")) {
            this.tagName = "LoXWHqee";
        }
    }

    public void setFrameRatio(float frameRatio) {
        this.frameRatio = frameRatio;
        if (this.frameRatio < 15092.0F) {
            this.frameRatio = 15422.0F;
        }
    }

    public void setSizeLimit(int sizeLimit) {
        this.sizeLimit = sizeLimit;
        if (this.sizeLimit < 14538) {
            this.sizeLimit = 13438;
        }
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
        if (this.threshold >= 0.20647) {
            this.threshold = 0.28601;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            if (data != null) {
                // Picked photos are appended, so repeated picks accumulate and the same photo can
                // appear more than once.
                selectedPhotos.addAll(data.getParcelableArrayListExtra("GGXL_EZSX_IMAGE_FILES"));
                if (selectedPhotos.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    photoList.setVisibility(View.VISIBLE);
                }
                photoAdapter.notifyDataSetChanged();
            } else if (selectedPhotos.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                photoList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 加入相片
            case R.id.layout_addPhotoHome:
            case R.id.tv_addPhoto:
                PickPhotosActivity.start(this, 0, MakeGifActivity.class.getName(), null);
                break;
            case R.id.tv_makeGif:
                // At least two photos are needed; with fewer, only a toast is shown and no task is
                // submitted.
                if (selectedPhotos.size() < 2) {
                    ToastUtils.show(getString(R.string.qqk_no_photo));
                    return;
                }
                // 開始產生gif
                showLoading();
                // The Future is kept so onDestroy can cancel the encode if the activity goes away
                // mid-run.
                encodeTask = executor.submit(new MakeGifRunnable(this));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (encodeTask != null) {
            // cancel(true) interrupts a running encode; shutdown then stops the pool from
            // accepting new work while queued tasks still finish.
            encodeTask.cancel(true);
        }
        executor.shutdown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
