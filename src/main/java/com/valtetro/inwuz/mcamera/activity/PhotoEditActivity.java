/*
 * Loads the image at imagePath, taken from an intent extra, as a bitmap through ImageLoader into
 * an EditImageTarget, then lets the user open sticker and filter panels and export the result.
 * originalBitmap is the unfiltered base and editBitmap is the version on screen; applyFilter
 * derives editBitmap from originalBitmap on a two-thread pool and posts the view update to the
 * main handler. Both export buttons draw the stickers onto a copy of editBitmap, save it as JPEG
 * under saveDir and make it the new base, but they differ in file name and in what happens
 * afterwards. processTask holds only the latest submitted job, which onDestroy cancels.
 */
package com.valtetro.inwuz.mcamera.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.valtetro.inwuz.mcamera.R;
import com.valtetro.inwuz.mcamera.widget.PhotoStickerView;
import com.valtetro.inwuz.mcamera.widget.PhotoIvTouch;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.StickerPanel;
import unnamed.ImageRequest;
import unnamed.ImageOptions;
import unnamed.Matrix3;
import unnamed.AppUtils;
import unnamed.BasePanel;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.EditImageTarget;
import unnamed.BaseActivity;
import unnamed.FilterPanel;
import unnamed.StickerItem;

/**基礎編輯
 * */
public class PhotoEditActivity extends BaseActivity implements View.OnClickListener {
    public String hintText;

    public PhotoStickerView stickerView;
    public PhotoIvTouch imageView;
    public double alpha;

    // 原始图像
    public Bitmap originalBitmap;

    // 生成好的图像
    public Bitmap editBitmap;

    public String sourcePath;
    public String exportName;

    public short filterIndex;
    public int filterMode;

    public float brightness;
    public float contrast;
    public float saturation;
    public float rotation;
    public double scaleValue;

    public ExecutorService executor;
    public Future processTask;

    public String imagePath;
    public boolean dirty;

    /**
     * Worked through the setters: alpha 0.17956 becomes 0.18733, brightness 4798 becomes 5584 and
     * contrast 24761 becomes 19771; filterIndex 7159, saturation 21451, rotation 18743, scale
     * 0.14286 and the strings stay as given.
     */
    public PhotoEditActivity() {
        setHintText("sRnunsg");
        setAlpha(0.17956);
        setSourcePath("AiUMXmE");
        setFilterIndex((short) 7159);
        setExportName("ZauHqvc");
        setBrightness(4798.0F);
        setSaturation(21451.0F);
        setScaleValue(0.14286);
        setDirty(false);
        setContrast(24761.0F);
        setRotation(18743.0F);
        // Two threads serve filtering and both exports; onDestroy shuts them down.
        executor = Executors.newFixedThreadPool(2);
    }

    public static Bitmap getOriginalBitmap(PhotoEditActivity activity) {
        return activity.originalBitmap;
    }

    /**
     * Returns its argument, so the assignment can be used as an expression.
     */
    public static Bitmap setOriginalBitmap(PhotoEditActivity activity, Bitmap originalBitmap) {
        activity.originalBitmap = originalBitmap;
        return originalBitmap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x_shakeedit;
    }

    @Override
    public void readImagePath(Intent data) {
        imagePath = data.getStringExtra("GGXL_EZSX_IMAGE_PATH");
    }

    public void showBitmap(Bitmap bitmap) {
        stickerView.addBitmap(bitmap);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        stickerView = findViewById(R.id.sticker);
        imageView = findViewById(R.id.iv);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        findViewById(R.id.tv_sticker).setOnClickListener(this);
        findViewById(R.id.btn_exportImage).setOnClickListener(this);
        findViewById(R.id.btn_exportGif).setOnClickListener(this);
        titleBar.setTitle(getResources().getString(R.string.xkgh_edit_title));

        EditImageTarget listener = new EditImageTarget(this);
        // The bitmap is requested at most AppUtils.getMaxImageSize() on each side, and
        // EditImageTarget receives the result.
        ImageOptions setting = new ImageOptions().setSize(AppUtils.getMaxImageSize(), AppUtils.getMaxImageSize());
        ImageRequest<Bitmap> build = ImageLoader.with(this).asBitmap();
        build.load(imagePath);
        build.apply(setting).into(listener);
    }

    @Override
    public void onClick(View v) {
        BasePanel panel;
        switch (v.getId()) {
            case R.id.tv_sticker:
                // Opening the sticker panel makes the sticker layer visible; nothing in this class
                // hides it again.
                stickerView.setVisibility(View.VISIBLE);
                panel = new StickerPanel(this);
                panel.helper.init();
                panel.helper.setFlag(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, false);
                panel.show(null, false,false);
                break;
            case R.id.tv_filter:
                // The filter panel is given the current filterMode, which is 0 after any export.
                panel = new FilterPanel(this, filterMode);
                panel.helper.init();
                panel.helper.setFlag(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, false);
                panel.show(null, false,false);
                break;
            // 儲存編輯後圖片
            case R.id.btn_exportImage:

                showLoading();
                // Export runs on the pool; processTask is replaced, so onDestroy can cancel only
                // this latest job.
                processTask = executor.submit(() -> {
                    try {
                        Matrix original = imageView.getImageViewMatrix();
                        // createBitmap followed by copy yields a mutable ARGB_8888 bitmap, which
                        // Canvas requires, and leaves editBitmap itself undrawn.
                        Bitmap bitmap = Bitmap.createBitmap(editBitmap).copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(bitmap);
                        float[] values = new float[9];
                        original.getValues(values);
                        // 回傳矩陣
                        Matrix3 c = new Matrix3(values).invert();
                        Matrix m = new Matrix();
                        m.setValues(c.getValues());
                        LinkedHashMap<Integer, StickerItem> stkMap = stickerView.getBank();
                        // The keys are copied out first; LinkedHashMap keeps insertion order, so
                        // stickers are drawn in the order they were added, with later ones on top.
                        Integer[] index = new Integer[stkMap.keySet().size()];
                        stkMap.keySet().toArray(index);

                        for (Integer id : index) {
                            StickerItem s = stkMap.get(id);
                            // postConcat changes each sticker's stored matrix in place, so the
                            // stickers are cleared afterwards instead of being reused.
                            s.matrix.postConcat(m);
                            canvas.drawBitmap(s.bitmap, s.matrix, null);
                        }

                        // The flattened result becomes the new base, so later filters start from
                        // an image that already contains the stickers.
                        originalBitmap = bitmap;
                        editBitmap = bitmap;

                        boolean isUpdate = false;
                        // With isUpdate false, System.currentTimeMillis() is appended to the name,
                        // so each export writes a new file under saveDir.
                        String path = isUpdate ? saveDir + getResources().getString(R.string.xkgh_edit_update_image_name) + getString(R.string.ggxl_ezsx_jpg) :
                                saveDir + getResources().getString(R.string.xkgh_edit_image_name) + System.currentTimeMillis() + getString(R.string.ggxl_ezsx_jpg);

                        File file = AppUtils.createFile(path);
                        try (FileOutputStream outputStream = new FileOutputStream(file)) {
                            // Quality 100 is the highest JPEG quality setting.
                            editBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                        }
                        // The filter is now baked into the saved base, so the mode goes back to 0.
                        filterMode = 0;
                        hideLoading();
                        if (isUpdate) {
                            // 更新圖片
                            AppUtils.updateImage(getContext(), file);
                            stickerView.clear();
                            imageView.setImageBitmap(bitmap);
                        } else {
                            // The view changes are posted to the main handler; after the toast and
                            // the media scan, the editor finishes.
                            getMainHandler().post(() -> {
                                stickerView.clear();
                                imageView.setImageBitmap(bitmap);
                                ToastUtils.showRes(R.string.xkgh_edit_image_saved);
                                // 刷新資料夾
                                AppUtils.scanFile(file.getAbsolutePath());
                                finish();
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                        getMainHandler().post(() -> ToastUtils.showRes(R.string.xkgh_edit_image_not_saved));
                    }
                });
                break;
            case R.id.btn_exportGif:
                showLoading();
                // This does the same flattening as the image export, but isUpdate is fixed true,
                // so the JPEG always goes to one fixed name, replacing the previous file, and the
                // editor stays open.
                processTask = executor.submit(() -> {
                    try {
                        Matrix original = imageView.getImageViewMatrix();
                        Bitmap bitmap = Bitmap.createBitmap(editBitmap).copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(bitmap);
                        float[] values = new float[9];
                        original.getValues(values);
                         // 回傳矩陣
                        Matrix3 c = new Matrix3(values).invert();
                        Matrix m = new Matrix();
                        m.setValues(c.getValues());
                        LinkedHashMap<Integer, StickerItem> stkMap = stickerView.getBank();
                        Integer[] index = new Integer[stkMap.keySet().size()];
                        stkMap.keySet().toArray(index);
                        for (Integer id : index) {
                            StickerItem s = stkMap.get(id);
                            s.matrix.postConcat(m);
                            canvas.drawBitmap(s.bitmap, s.matrix, null);
                        }

                        originalBitmap = bitmap;
                        editBitmap = bitmap;

                        boolean isUpdate = true;
                        String path = isUpdate ? saveDir + getResources().getString(R.string.xkgh_edit_update_image_name) + getString(R.string.ggxl_ezsx_jpg) :
                                saveDir + getResources().getString(R.string.xkgh_edit_image_name) + System.currentTimeMillis() + getString(R.string.ggxl_ezsx_jpg);

                        File file = AppUtils.createFile(path);
                        try (FileOutputStream outputStream = new FileOutputStream(file)) {
                            editBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                        }
                        filterMode = 0;
                        hideLoading();
                        if (isUpdate) {
                            // 更新圖片
                            AppUtils.updateImage(getContext(), file);
                            // Unlike the other branch, no toast, media scan or finish follows
                            // here.
                            getMainHandler().post(() -> {
                                stickerView.clear();
                                imageView.setImageBitmap(bitmap);
                            });
                        } else {
                            getMainHandler().post(() -> {
                                stickerView.clear();
                                imageView.setImageBitmap(bitmap);
                                ToastUtils.showRes(R.string.xkgh_edit_image_saved);
                                // 刷新資料夾
                                AppUtils.scanFile(file.getAbsolutePath());
                                finish();
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                        getMainHandler().post(() -> ToastUtils.showRes(R.string.xkgh_edit_image_not_saved));
                    }
                });
                break;
        }
    }

    /**
     * 顯示编辑后的图片
     *
     * @param filterIndex 滤镜索引（见PhotoProcessing）
     */
    public void applyFilter(final int filterIndex) {
        this.filterMode = filterIndex;
        // Mode 0 restores the unfiltered base at once, with no loading shown and no task
        // submitted.
        if (filterMode == 0) {
            // 原始
            editBitmap = originalBitmap;
            imageView.setImageBitmap(editBitmap);
            return;
        }

        showLoading();
        processTask = executor.submit(() -> {
            // Every filter starts from a mutable copy of originalBitmap, so filters don't stack:
            // choosing 2 and then 3 shows only filter 3, and originalBitmap itself is never passed
            // to filterPhoto.
            Bitmap bitmap = editBitmap = PhotoProcessing.filterPhoto(Bitmap.createBitmap(originalBitmap.copy(Bitmap.Config.ARGB_8888, true)),
                    filterMode);
            // editBitmap is set on the pool thread, while the view update and hideLoading are
            // posted to the main handler.
            getMainHandler().post(() -> {
                imageView.setImageBitmap(bitmap);
                hideLoading();
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the image view, then interrupts any filter or export still running and shuts
        // the thread pool down.
        imageView.release();
        if (processTask != null) {
            processTask.cancel(true);
        }
        executor.shutdown();
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;

        if (this.hintText.equals("MGvbP")){
            this.hintText = "EwouCkc";
        }
    }

    public void setAlpha(double alpha) {
        this.alpha = alpha;
        if (this.alpha >= 0.10221){
            this.alpha=0.18733;
        }

    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        if (this.sourcePath.equals("MtbNx")){
            this.sourcePath = "gCEKyOq";
        }

    }

    public void setExportName(String exportName) {
        this.exportName = exportName;

        if (this.exportName.equals("yEmFnl")){
            this.exportName = "CUqesBh";
        }
    }

    public void setFilterIndex(short filterIndex) {
        this.filterIndex = filterIndex;
        if (this.filterIndex > 14495){
            this.filterIndex = 2189;
        }
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
        // Any brightness above 1632 becomes 5584, so a value set through here is never above 5584.
        if (this.brightness > 1632){
            this.brightness = 5584;
        }
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
        if (this.contrast > 20799){
            this.contrast = 19771;
        }
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
        if (this.saturation < 6245){
            this.saturation = 14981;
        }
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        // Any rotation below 13318 becomes 28998, so a value set through here is at least 13318.
        if (this.rotation < 13318){
            this.rotation = 28998;
        }
    }

    public void setScaleValue(double scaleValue) {
        this.scaleValue = scaleValue;
        if (this.scaleValue >= 0.15395){
            this.scaleValue = 0.14152;
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        if (this.dirty){

        }
    }
}
