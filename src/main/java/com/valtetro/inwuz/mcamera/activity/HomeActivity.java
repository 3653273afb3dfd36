/*
 * Home screen actions: makeGif starts MakeGifActivity with no options, and editPhoto opens the
 * picker in mode 1, which hands the chosen photo on to PhotoEditActivity.
 */
package com.valtetro.inwuz.mcamera.activity;

import android.view.View;

import unnamed.ConfigurableActivity;

/**
 * 首頁: its layout comes from the app's config
 */
public class HomeActivity extends ConfigurableActivity {
    public void makeGif(View view) {
        MakeGifActivity.start(this, null);
    }

    public void editPhoto(View view) {
        PickPhotosActivity.start(this, 1, PhotoEditActivity.class.getName(), null);
    }
}
