/*
 * Gives touch-driven single selection over rating rows. The container takes every touch, finds the
 * touchable child whose on-screen vertical span holds the touch, reads the rating from that
 * child's string tag, marks the child selected and tells the listener. The public
 * setSelectedRating selects a row by its tag without notifying the listener, so showing a rating
 * set from outside does not call back. At most one child is marked selected at a time, and
 * selectedView tracks which one.
 */
package com.valrarel.quell.ui.ratepain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class RatePainRatingsContainer extends LinearLayout {
   /**
    * The currently selected row, or null when none is selected.
    */
   private View selectedView;
   private PainRatingListener painRatingListener;

   public RatePainRatingsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public RatePainRatingsContainer(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public RatePainRatingsContainer(Context context) {
      super(context);
   }

   public void setPainRatingListener(PainRatingListener painRatingListener) {
      this.painRatingListener = painRatingListener;
   }

   public void setSelectedRating(Integer rating) {
      setSelectedRating(rating, false);
   }

   private void setSelectedRating(Integer rating, boolean sendUpdate) {
      if (rating != null) {
         // Rows are found by tag text, e.g. rating 3 matches the child tagged "3"; a rating with
         // no matching row leaves the selection unchanged and sends nothing.
         final View view = this.findViewWithTag(rating.toString());
         if (view != null) {
            this.selectView(view);
            if (sendUpdate)
               sendPainRatingChanged(rating);
         }
      } else {
         // selectedView is cleared, so the same row can be selected again.
         deselectView();
         selectedView = null;
         if (sendUpdate)
            sendPainRatingChanged(null);
      }
   }

   private void sendPainRatingChanged(Integer rating) {
      if (painRatingListener != null) {
         painRatingListener.onPainRatingChanged(rating);
      }
   }

   private void deselectView() {
      if (selectedView != null) {
         selectedView.setSelected(false);
      }
   }

   private void selectView(View newSelectedView) {
      // Selecting the row that is already selected leaves its state alone, but the caller may
      // still notify the listener again with the same rating.
      if (newSelectedView != selectedView){
         deselectView();
         newSelectedView.setSelected(true);
         selectedView = newSelectedView;
      }
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      // Claims every touch before the children see it, so rows never handle their own touches and
      // selection is decided in onTouchEvent.
      return true;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // Only down and move pick a row, so the selection follows a finger dragged across the rows;
      // up and cancel change nothing.
      if (event.getAction() == MotionEvent.ACTION_DOWN
            || event.getAction() == MotionEvent.ACTION_MOVE){
         selectRowAtPoint(event.getRawX(), event.getRawY());
      }
      return true; // If you return false, you only get ACTION_DOWN, not ACTION_UP
   }

   private void selectRowAtPoint(float rawX, float rawY) {
      final View selectedView = rowAtPoint(rawX, rawY);
      if (selectedView != null) {
         // Every touchable child must carry a numeric string tag, because parseInt throws on
         // anything else.
         final Integer sentPainNumber = Integer.parseInt((String) selectedView.getTag());
         setSelectedRating(sentPainNumber, true);
      }
   }

   private View rowAtPoint(float rawX, float rawY) {
      // Compares raw screen coordinates with each child's on-screen position, checking only the
      // vertical axis. The first child in getTouchables order whose top-to-bottom span holds rawY
      // wins. For example, a child at y 100 with height 50 spans 100 to 150 and claims a touch at
      // 150 ahead of a later child starting at 150. A touch outside every row returns null and
      // leaves the selection as it was.
      for (View view : getTouchables()) {
         int[] location = new int[2];
         // Upper-left corner
         view.getLocationOnScreen(location);
         int viewStartY = location[1];
         int viewEndY = viewStartY + view.getHeight();
         if (viewStartY <= rawY && rawY <= viewEndY) {
            return view;
         }
      }
      return null;
   }
}
