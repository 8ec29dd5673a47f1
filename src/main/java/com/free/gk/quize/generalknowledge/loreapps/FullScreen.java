/*
 * Shows a full-screen reader of 205 page drawables in a pager, with a banner ad, an interstitial
 * load and navigation buttons. onCreate reads the ad unit ids from RemoteConfigHolder, fills the
 * static pageArray by resource name and attaches a PagerAdapter. It then picks the start page from
 * intent extras or saved state and registers a PageChangeHandler. The pager and the page array are
 * static, so they are reached through the class rather than an instance.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import pager.ViewPager;

import ui.NavigationClickListener;
import ui.PageAdapterHelper;
import ui.PagerAdapter;
import ui.PageChangeHandler;

import base.BaseActivity;
import base.AdCallbackListener;

import app.ads.AdManager;
import app.ads.AdListenerProxy;
import app.ads.RemoteConfigHolder;

import app.listeners.TaggedDispatcher;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.tw;

import java.util.ArrayList;

import banner.AdRequestBuilder;
import banner.AdView;
import banner.BannerAdView;

import interstitial.InterstitialLoader;

public class FullScreen extends BaseActivity {
   /**
    * One drawable resource id per page, with index 0 for page 1; getIdentifier gives 0 for a name
    * that has no matching drawable.
    */
   public static int[] pageArray;
   public ImageView rightButton;
   public ProgressDialog loadingDialog;
   public InterstitialLoader interstitialAd;
   public String interstitialName;
   public PageAdapterHelper pageAdapter;
   public int currentPage;
   public TextView pageText;
   /**
    * Static and shared by all instances; onDestroy clears it only when its context is the activity
    * being destroyed.
    */
   public static CustomViewPager viewPager;
   public ImageView leftButton;

   public FullScreen() {
      this.currentPage = 1;
   }

   /**
    * This reads interstitialName, so it must run after onCreate has loaded that id from remote
    * config.
    */
   public final void loadInterstitial() {
      // Uses TaggedDispatcher variant 11 for the request, and AdCallbackListener variant 1 bound
      // to this activity to receive the load result.
      AdRequestBuilder adRequest = new AdRequestBuilder(new TaggedDispatcher(11));
      AdCallbackListener callback = new AdCallbackListener(this, 1);
      InterstitialLoader.load(this, this.interstitialName, adRequest, callback);
   }

   @Override
   public final void onBackPressed() {
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.pageAdapter = new PageAdapterHelper(this, 0);
      // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView. Flags
      // 1024 below is WindowManager.LayoutParams.FLAG_FULLSCREEN.
      this.requestWindowFeature(1);
      this.getWindow().setFlags(1024, 1024);
      this.setContentView(R.layout.activity_full_screen);
      this.interstitialName = RemoteConfigHolder.INSTANCE.getString("InterstitialDetail");
      viewPager = (CustomViewPager)this.findViewById(R.id.view_pager);
      this.leftButton = (ImageView)this.findViewById(R.id.next_button);
      this.rightButton = (ImageView)this.findViewById(R.id.previous_button);
      this.pageText = (TextView)this.findViewById(R.id.page_label);
      this.pageAdapter = new PageAdapterHelper(this, 0);
      ((AppCompatButton)this.findViewById(R.id.go_to_page_button)).setOnClickListener(new NavigationClickListener(this, 0));
      this.loadInterstitial();
      PageAdapterHelper helper = this.pageAdapter;
      int[] pages = new int[205];

      // Page p goes to index p - 1, so pages 1 to 205 fill indexes 0 to 204.
      for(int page = 1; page <= 205; ++page) {
         pages[page - 1] = helper.context.getResources().getIdentifier(tw.o("page", page), "drawable", helper.context.getPackageName());
      }

      pageArray = pages;
      this.getApplicationContext().getSharedPreferences("Pref_SavePage", 0);
      this.loadingDialog = new ProgressDialog(this);
      this.loadingDialog.setTitle("Loading Ads");
      this.loadingDialog.setMessage("Please wait...");
      this.loadingDialog.setCancelable(true);
      // Gravity 17 is Gravity.CENTER. It is applied both through setGravity and through the
      // window's layout attributes.
      this.loadingDialog.getWindow().setGravity(17);
      WindowManager.LayoutParams attributes = this.loadingDialog.getWindow().getAttributes();
      attributes.gravity = 17;
      this.loadingDialog.getWindow().setAttributes(attributes);
      String fsBanner = RemoteConfigHolder.INSTANCE.getString("BannerDetail");
      FrameLayout bannerContainer = (FrameLayout)this.findViewById(R.id.banner_container);
      ShimmerFrameLayout fsShimmer = (ShimmerFrameLayout)this.findViewById(R.id.banner_shimmer);
      RelativeLayout bannerLayout = (RelativeLayout)this.findViewById(R.id.banner_area);
      // A null or empty BannerDetail id hides the banner area (8 is GONE, 0 is VISIBLE).
      if (TextUtils.isEmpty(fsBanner)) {
         bannerLayout.setVisibility(8);
      } else {
         bannerLayout.setVisibility(0);
         AdManager adManager = AdManager.getInstance();
         // Offline, the area is hidden instead of being left empty. Online, the banner view is
         // added to the container before its size is computed from that container.
         if (AdManager.isNetworkAvailable(this)) {
            AdView bannerView = new BannerAdView(this);
            bannerView.setAdUnitId(fsBanner);
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerView);
            bannerView.setAdSize(AdManager.getAdSize(this, bannerContainer));
            TaggedDispatcher requestConfig = new TaggedDispatcher(11);
            bannerView.loadAd(new AdRequestBuilder(requestConfig));
            bannerView.setAdListener(new AdListenerProxy(adManager, fsShimmer, bannerContainer));
         } else {
            bannerLayout.setVisibility(8);
         }
      }

      PagerAdapter imageAdapter = new PagerAdapter();
      imageAdapter.activity = this;
      viewPager.setAdapter(imageAdapter);
      // This local shadows the static field; the rest of onCreate works through it.
      CustomViewPager viewPager = FullScreen.viewPager;
      // With the lock set, swipes are ignored and page changes come only from setCurrentItem.
      viewPager.swipeLocked = true;
      // A 180-degree rotation turns the pager upside down, which also reverses its left-to-right
      // order on screen.
      viewPager.setRotation(180.0F);
      this.findViewById(R.id.close_button).setOnClickListener(new NavigationClickListener(this, 1));
      this.findViewById(R.id.first_page_button).setOnClickListener(new NavigationClickListener(this, 2));
      this.findViewById(R.id.share_button).setOnClickListener(new NavigationClickListener(this, 3));
      this.findViewById(R.id.next_button).setOnClickListener(new NavigationClickListener(this, 4));
      this.findViewById(R.id.previous_button).setOnClickListener(new NavigationClickListener(this, 5));
      // indexForDialog is 1-based, so index 5 selects pager position 4. A bundle without the key
      // yields 0 from getInt.
      Bundle extras = this.getIntent().getExtras();
      if (extras != null) {
         int index = extras.getInt("indexForDialog");
         viewPager.setCurrentItem(index - 1);
      } else {
         viewPager.setCurrentItem(0);
      }

      // A saved index overrides the intent position and is used as stored, without the minus one
      // applied to the extra.
      if (savedInstanceState != null) {
         int index = savedInstanceState.getInt("index");
         viewPager.setCurrentItem(index);
      }

      ViewPager pageView = viewPager;
      PageChangeHandler changeHandler = new PageChangeHandler(this);
      // The listener list is created lazily and may still be null the first time a listener is
      // added.
      if (pageView.pageChangeListeners == null) {
         pageView.pageChangeListeners = new ArrayList();
      }

      pageView.pageChangeListeners.add(changeHandler);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The static pager holds this activity; it is released unless a newer reader has set it.
      if (viewPager != null && viewPager.getContext() == this) {
         viewPager = null;
      }
   }

   @Override
   public final void onPause() {
      // Closes the loading dialog whenever the activity leaves the foreground; calling dismiss on
      // a dialog that is not showing has no effect.
      this.loadingDialog.dismiss();
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
   }
}
