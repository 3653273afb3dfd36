package com.valtetro.inwuz.mcamera.activity;

import unnamed.ConfigurableActivity;

/**
 * 首頁: its layout comes from the app's config
 */
public class HomeActivity extends ConfigurableActivity {
}
