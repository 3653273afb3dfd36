/*
 * Photo picker: initView builds a three-column grid over the photos list, fills it at once and
 * asks for read permission, and every permission answer fills it again. Photos are found by
 * walking Pictures and DCIM recursively. A tap goes to pick, which either returns the photo as a
 * result or opens the screen named by the className extra, then closes the picker.
 */
package com.valtetro.inwuz.mcamera.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtetro.inwuz.mcamera.R;
import com.valtetro.inwuz.mcamera.bean.PickedPhotoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ImageListAdapter;

/**
 * 選擇相片: lists the photos in the shared Pictures and DCIM folders. Mode 0 returns the picked
 * photo to the caller; any other mode opens the named screen with it.
 */
public class PickPhotosActivity extends BaseActivity {
    /**
     * Given to the adapter in initView; loadPhotos empties and refills this list, then notifies
     * the adapter.
     */
    public List<Uri> photos = new ArrayList<>();
    public ImageListAdapter adapter;

    public static void start(Activity activity, int mode, String className, Bundle options) {
        Intent starter = new Intent(activity, PickPhotosActivity.class);
        starter.putExtra("mode", mode).putExtra("className", className);
        // Request code 18 is what the caller sees in onActivityResult when mode 0 returns a photo.
        activity.startActivityForResult(starter, 18, options);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_photos;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        titleBar.setTitle(getString(R.string.qqk_pick_title));
        RecyclerView photoList = findViewById(R.id.recyclerView);
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageListAdapter(photos);
        // -1 matches no position, so no photo starts out marked.
        adapter.selectedPosition = -1;
        adapter.listener = this::pick;
        photoList.setAdapter(adapter);
        loadPhotos();
        // READ_MEDIA_IMAGES from API 33 on, READ_EXTERNAL_STORAGE below it; the answer arrives in
        // onRequestPermissionsResult.
        requestPermissions(new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reloads whatever the answer, so a denial simply yields the same list again.
        loadPhotos();
    }

    public void loadPhotos() {
        photos.clear();
        addPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        addPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        adapter.notifyDataSetChanged();
    }

    public void addPhotos(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addPhotos(file);
            } else if (file.getName().toLowerCase().matches(".+\\.(jpe?g|png)")) {
                photos.add(Uri.fromFile(file));
            }
        }
    }

    public void pick(int position) {
        String path = photos.get(position).getPath();
        if (getIntent().getIntExtra("mode", 0) == 0) {
            ArrayList<PickedPhotoBean> picked = new ArrayList<>();
            picked.add(new PickedPhotoBean(path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("GGXL_EZSX_IMAGE_FILES", picked));
        } else {
            startActivity(new Intent().setClassName(this, getIntent().getStringExtra("className"))
                    .putExtra("GGXL_EZSX_IMAGE_PATH", path));
        }
        finish();
    }
}
