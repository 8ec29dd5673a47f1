/*
 * Runs the main screen: a drawer menu, a read button that opens FullScreen, native and banner ads
 * keyed by remote config ids, and an exit bottom sheet shown on Back. The constructor registers a
 * notification-permission launcher, which onCreate launches on API 33 and above when the
 * permission is missing. onClick chooses between opening FullScreen directly and going through
 * LoadAdsActivity with an interstitial id, rate-limited by ClickTimer. The banner id also sets the
 * system UI flags and AdManager.fullScreenMode, which onResume resets when offline.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import ui.DrawerClickListener;
import ui.PageAdapterHelper;

import base.BaseActivity;

import utils.ClickTimer;

import activityresult.ActivityLauncher;
import activityresult.LifecycleContainer;
import activityresult.ResultLauncher;
import activityresult.ResultRegistry;

import contracts.ContractHolder;

import callbacks.ArgFactory;

import app.ads.AdManager;
import app.ads.MediationAdListener;
import app.ads.RemoteConfigHolder;

import app.listeners.TaggedDispatcher;

import banner.AdRequestBuilder;
import banner.AdView;
import banner.BannerAdView;

import bottomsheet.BottomSheetCallback;
import bottomsheet.BottomSheetDialog;

import menu.ToolbarListener;

import navigation.ActionController;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.gk.quize.generalknowledge.loreapps.AdsTemplate.LoadAdsActivity;
import com.free.gk.quize.generalknowledge.loreapps.AdsTemplate.TemplateView;

import java.util.HashMap;

public class Start extends BaseActivity implements View.OnClickListener {
   public static final int DEFAULT_VALUE = 0;
   public DrawerLayout drawerLayout;
   public ImageView menuButton;
   public ActionController navigationView;
   public PageAdapterHelper pageAdapter;
   /**
    * Final and assigned in the constructor, so it exists before onCreate can launch it.
    */
   public final ResultLauncher permissionLauncher;
   public BottomSheetDialog sideDialog;

   // registers the permission request before the activity reaches STARTED
   public Start() {
      ContractHolder contract = new ContractHolder(0);
      ArgFactory callback = new ArgFactory(0);
      // Each registration gets a unique key from a shared counter, for example activity_rq#0 and
      // then activity_rq#1.
      String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
      ResultRegistry registry = this.activityResultRegistry;
      LifecycleRegistry lifecycle = this.lifecycleRegistry;
      // Registering at or after STARTED throws. Running this in the constructor registers before
      // the lifecycle can advance.
      if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
         throw new IllegalStateException("LifecycleOwner " + this
               + " is attempting to register while current state is " + lifecycle.getCurrentState()
               + ". LifecycleOwners must call register before they are STARTED.");
      }

      registry.registerKey(key);
      HashMap containers = registry.keyToContainers;
      LifecycleContainer container = (LifecycleContainer)containers.get(key);
      // An existing container for the key is reused so its earlier observers stay attached;
      // otherwise a new one is bound to this lifecycle.
      if (container == null) {
         container = new LifecycleContainer(lifecycle);
      }

      // The observer is added both to the lifecycle and to the container's list, and the container
      // is saved under the key. The launcher below uses the same registry, key and contract.
      ActivityLauncher observer = new ActivityLauncher(registry, key, callback, contract);
      container.lifecycle.addObserver(observer);
      container.observers.add(observer);
      containers.put(key, container);
      this.permissionLauncher = new ResultLauncher(registry, key, contract, 0);
   }

   public final void closeDrawer() {
      // 8388611 is Gravity.START; closeDrawers(false) runs only when a start drawer exists and is
      // open.
      View drawer = this.drawerLayout.findDrawerWithGravity(8388611);
      if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
         this.drawerLayout.closeDrawers(false);
      }

   }

   @Override
   public final void onBackPressed() {
      // Back first closes an open start drawer. Only when no drawer is open does it show the exit
      // sheet.
      View drawer = this.drawerLayout.findDrawerWithGravity(8388611);
      if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
         this.drawerLayout.closeDrawers();
      } else {
         this.closeDrawer();
         // The exit card's listener is attached each time the sheet is about to show; a missing
         // card is skipped.
         CardView exitCard = (CardView)this.sideDialog.findViewById(R.id.exit_card);
         if (exitCard != null) {
            exitCard.setOnClickListener(new DrawerClickListener(this, 1));
         }

         this.sideDialog.show();
      }

   }

   @Override
   public void onClick(View view) {
      if (view.getId() == R.id.read_button) {
         String nextClassName = FullScreen.class.getCanonicalName();
         String interstitialId = RemoteConfigHolder.INSTANCE.getString("InterstitialMain");
         String tag = "checkSide";
         String logMessage;
         Intent intent;
         // Offline, or with an empty InterstitialMain id, FullScreen opens directly. With an id, a
         // click more than 8000 ms after the last ad-path click goes through LoadAdsActivity and
         // resets the timer, and any sooner click opens FullScreen directly. For example, clicks
         // at 0 s, 5 s and 9 s take the ad path, the direct path, then the ad path again.
         if (AdManager.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(interstitialId)) {
               try {
                  intent = new Intent(this, Class.forName(nextClassName));
                  intent.putExtra("text_position", 0);
                  intent.putExtra("data", (String)null);
                  this.startActivity(intent);
                  logMessage = "startLoadAdActivity: emty ";
               } catch (Exception e) {
                  // a failed launch is ignored
                  return;
               }
            } else {
               long now = System.currentTimeMillis();
               if (now - ClickTimer.lastClickTime > 8000L) {
                  ClickTimer.lastClickTime = now;
                  // LoadAdsActivity gets the target class name and the interstitial id, plus the
                  // same text_position and data extras as the direct path.
                  intent = new Intent(this, LoadAdsActivity.class);
                  intent.putExtra("nextclassname", nextClassName);
                  intent.putExtra("interstitialid", interstitialId);
                  intent.putExtra("text_position", 0);
                  intent.putExtra("data", (String)null);
                  this.startActivity(intent);
                  Log.d(tag, "startLoadAdActivity: ads phase ");
                  // The ad path logs and returns here, skipping the shared log at the end.
                  return;
               } else {
                  try {
                     intent = new Intent(this, Class.forName(nextClassName));
                     intent.putExtra("text_position", 0);
                     intent.putExtra("data", (String)null);
                     this.startActivity(intent);
                     logMessage = "startLoadAdActivity: adsphasin ";
                  } catch (Exception e) {
                     return;
                  }
               }
            }
         } else {
            try {
               intent = new Intent(this, Class.forName(nextClassName));
               intent.putExtra("text_position", 0);
               intent.putExtra("data", (String)null);
               this.startActivity(intent);
               logMessage = "startLoadAdActivity: outsied ";
            } catch (Exception e) {
               return;
            }
         }

         // Each direct path sets logMessage before it reaches this shared log.
         try {
            Log.d(tag, logMessage);
         } catch (Exception e) {
            // logging failures are ignored
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.pageAdapter = new PageAdapterHelper(this, 0);
      this.requestWindowFeature(1);
      this.getWindow().setFlags(1024, 1024);
      this.setContentView(R.layout.activity_start);
      // On API 33 and above, the request is launched only when the permission is not granted (0 is
      // PERMISSION_GRANTED) and no rationale is due.
      if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
         this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
      }

      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = this.getTheme();
      int themeResId;
      // Uses the theme's bottomSheetDialogTheme when it is defined, and otherwise the app's
      // BottomSheetDialogTheme style.
      if (theme.resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
         themeResId = typedValue.resourceId;
      } else {
         themeResId = R.style.BottomSheetDialogTheme;
      }

      BottomSheetDialog dialog = new BottomSheetDialog(this, themeResId);
      dialog.cancelable = true;
      dialog.cancelOnTouchOutside = true;
      dialog.sheetCallback = new BottomSheetCallback(dialog);
      dialog.getBehavior().setState(1);
      // Read from the dialog theme's enableEdgeToEdge attribute, defaulting to false when it is
      // unset.
      dialog.edgeToEdge = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
      this.sideDialog = dialog;
      dialog.setContentView(R.layout.exit_bottom_sheet);
      BottomSheetDialog exitDialog = this.sideDialog;
      // The exit ad views are looked up inside the dialog rather than the activity, because both
      // layouts use the same view ids.
      String nativeExit = RemoteConfigHolder.INSTANCE.getString("NativeExit");
      TemplateView exitTemplate = (TemplateView)exitDialog.findViewById(R.id.native_template);
      ShimmerFrameLayout exitShimmer = (ShimmerFrameLayout)exitDialog.findViewById(R.id.native_shimmer);
      RelativeLayout exitAdLayout = (RelativeLayout)exitDialog.findViewById(R.id.native_ad_area);
      // An empty id hides the ad area (8 is GONE). Otherwise AdManager loads the ad, given the
      // template, the shimmer and the area.
      if (TextUtils.isEmpty(nativeExit)) {
         exitAdLayout.setVisibility(8);
      } else {
         exitAdLayout.setVisibility(0);
         AdManager.getInstance().loadNativeAd(this, nativeExit, exitTemplate, exitShimmer, exitAdLayout);
      }

      String nativeMain = RemoteConfigHolder.INSTANCE.getString("NativeMain");
      TemplateView mainTemplate = (TemplateView)this.findViewById(R.id.native_template);
      ShimmerFrameLayout mainShimmer = (ShimmerFrameLayout)this.findViewById(R.id.native_shimmer);
      RelativeLayout mainAdLayout = (RelativeLayout)this.findViewById(R.id.native_ad_area);
      if (TextUtils.isEmpty(nativeMain)) {
         mainAdLayout.setVisibility(8);
      } else {
         mainAdLayout.setVisibility(0);
         AdManager.getInstance().loadNativeAd(this, nativeMain, mainTemplate, mainShimmer, mainAdLayout);
      }

      String bannerId = RemoteConfigHolder.INSTANCE.getString("BannerMainScreen");
      FrameLayout bannerContainer = (FrameLayout)this.findViewById(R.id.banner_container);
      ShimmerFrameLayout bannerShimmer = (ShimmerFrameLayout)this.findViewById(R.id.banner_shimmer);
      RelativeLayout bannerLayout = (RelativeLayout)this.findViewById(R.id.banner_area);
      // With no banner id, the system UI flags are 0 and fullScreenMode is false. With an id, the
      // flags are 4102, which is IMMERSIVE_STICKY (4096) plus FULLSCREEN (4) plus HIDE_NAVIGATION
      // (2), and fullScreenMode is true.
      if (TextUtils.isEmpty(bannerId)) {
         bannerLayout.setVisibility(8);
         AdManager adManager = AdManager.getInstance();
         this.getWindow().getDecorView().setSystemUiVisibility(0);
         adManager.fullScreenMode = false;
      } else {
         bannerLayout.setVisibility(0);
         AdManager adManager = AdManager.getInstance();
         this.getWindow().getDecorView().setSystemUiVisibility(4102);
         adManager.fullScreenMode = true;
         AdManager bannerManager = AdManager.getInstance();
         if (AdManager.isNetworkAvailable(this)) {
            AdView bannerView = new BannerAdView(this);
            bannerContainer.setVisibility(0);
            bannerContainer.removeAllViews();
            Bundle extras = new Bundle();
            // The collapsible extra, set to bottom, travels in the request config's ad extras into
            // the request builder.
            extras.putString("collapsible", "bottom");
            TaggedDispatcher requestConfig = new TaggedDispatcher(11);
            requestConfig.putAdExtras(extras);
            AdRequestBuilder adRequest = new AdRequestBuilder(requestConfig);
            bannerView.setAdUnitId(bannerId);
            bannerView.setAdSize(AdManager.getAdSize(this, bannerContainer));
            bannerView.loadAd(adRequest);
            bannerView.setAdListener(new MediationAdListener(bannerManager, 0, bannerShimmer));
            // Match-parent params with rule 12, ALIGN_PARENT_BOTTOM, pin the banner to the bottom
            // of the container. The view is added after loadAd has been called.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.addRule(12);
            bannerContainer.addView(bannerView, params);
         } else {
            // Offline, the area is hidden, but the immersive flags and fullScreenMode set above
            // stay until onResume sees BaseActivity.isOnline report offline.
            bannerLayout.setVisibility(8);
         }
      }

      ((ImageView)this.findViewById(R.id.read_button)).setOnClickListener(this);
      this.drawerLayout = (DrawerLayout)this.findViewById(R.id.drawer_layout);
      this.menuButton = (ImageView)this.findViewById(R.id.menu_button);
      this.navigationView = (ActionController)this.findViewById(R.id.navigation_view);
      this.menuButton.setOnClickListener(new DrawerClickListener(this, 0));
      // ToolbarListener variant 9, bound to this activity, receives drawer menu selections.
      this.navigationView.setNavigationItemSelectedListener(new ToolbarListener(9, this));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Offline, this clears the immersive flags and fullScreenMode. Online, it keeps whatever
      // onCreate set and only logs.
      if (!BaseActivity.isOnline(this)) {
         AdManager adManager = AdManager.getInstance();
         this.getWindow().getDecorView().setSystemUiVisibility(0);
         adManager.fullScreenMode = false;
      } else {
         Log.d("CheckNet", "onResume: ");
      }

   }
}
