/*
 * Extends the pager with a lock flag. When the flag is set, both touch interception and touch
 * handling return false, so swipes do not move between pages.
 */
package com.free.gk.quize.generalknowledge.loreapps;

import pager.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
   /**
    * Defaults to false. FullScreen sets it to true, so paging there happens only through
    * setCurrentItem calls.
    */
   public Boolean swipeLocked = false;

   public CustomViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // touch input is ignored while swiping is locked
   @Override
   public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
      boolean handled;
      if (this.swipeLocked) {
         handled = false;
      } else {
         handled = super.onInterceptTouchEvent(motionEvent);
      }

      return handled;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent motionEvent) {
      boolean handled;
      if (this.swipeLocked) {
         handled = false;
      } else {
         handled = super.onTouchEvent(motionEvent);
      }

      return handled;
   }
}
