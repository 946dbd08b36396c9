/*
 * Shows a privacy policy page in a WebView under a tinted toolbar. An ExternalLinkWebClient
 * handles page navigation, and an ActivityEventHandler handles toolbar menu clicks. The options
 * menu shows its preview item or hides it depending on the status reported by the shared consent
 * store.
 */
package com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.activity;

import consent.ConsentHelper;
import consent.ExternalLinkWebClient;

import app.ui.handlers.ActivityEventHandler;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.DispatchFunction;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.elevation.SurfaceColors;
import com.elsafen.wallpapers.moroccanculture.ultra4kwallpaper.moroccanbackgrounds.offlinewallpaper.marocimages.R;

public class PrivacyActivity extends AppCompatActivity {
    public WebView policyView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_privacy);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent), new DispatchFunction(3));
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(materialToolbar);
        materialToolbar.setNavigationOnClickListener(new ClickDispatcher(this, 2));
        SurfaceColors surfaceColors = SurfaceColors.SURFACE_2;
        materialToolbar.setBackgroundColor(surfaceColors.getColor(this));
        getWindow().setStatusBarColor(surfaceColors.getColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(surfaceColors.getColor(this));
        }
        this.policyView = (WebView) findViewById(R.id.policyView);
        // The client is set before loadUrl so that it is in place for the first page load.
        this.policyView.setWebViewClient(new ExternalLinkWebClient(1, this));
        this.policyView.loadUrl("https://policy.example/privacy");
        materialToolbar.setOnMenuItemClickListener(new ActivityEventHandler(1, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_privacy_policy, menu);
        MenuItem findItem = menu.findItem(R.id.previewMenuButton);
        // Whichever of this method or MainActivity runs first creates the shared helper; when it
        // is this one, the helper gets the activity rather than the application context.
        if (ConsentHelper.instance == null) {
            ConsentHelper.instance = new ConsentHelper(this);
        }
        // The item is hidden for every other status value; returning true lets the menu be shown.
        findItem.setVisible(ConsentHelper.instance.infoStore.privacyOptionsStatus() == 3);
        return true;
    }
}
