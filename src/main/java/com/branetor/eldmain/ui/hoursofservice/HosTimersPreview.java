/*
 * A paged preview of hours-of-service timers with a row of dot indicators that tracks the current
 * page. setTimerPreviewData stores the list, builds a new adapter over it and draws the dots with
 * the first one highlighted. The page-change listener redraws the dots on each page selection. The
 * list held in arrayList decides both the page count and the dot count. The listener is added in
 * onAttachedToWindow and removed in onDetachedFromWindow.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.events.models.TimerPreview;
import com.branetor.eldmain.core.hoursofservice.hosTimersPreview.HosTimersPreviewInterface;
import com.branetor.eldmain.core.hoursofservice.hosTimersPreview.TimersPreviewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HosTimersPreview extends RelativeLayout implements HosTimersPreviewInterface {

  private ViewPager viewPager;
  private LinearLayout layout_dot;
  private ImageView[] dot;
  private TimersPreviewPagerAdapter pagerAdapter;
  private List<? extends TimerPreview> arrayList;

  /**
   * Only onPageSelected acts, so the dots change when a page settles, not while it is being
   * dragged.
   */
  private final ViewPager.OnPageChangeListener pageChangedListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // no op
    }

    @Override
    public void onPageSelected(int position) {
      addDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      // no op
    }
  };

  public HosTimersPreview(Context context) {
    super(context);
    init();
  }

  public HosTimersPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HosTimersPreview(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // The layout must be inflated into this view before the findViewById calls below can find the
    // pager and the dot row.
    View.inflate(getContext(), R.layout.hos_timers_preview, this);
    Injector.get(getContext()).inject(this);

    viewPager = findViewById(R.id.viewpager);
    layout_dot = findViewById(R.id.layout_dot);

    // Starts with an empty list, so addDot draws nothing until data arrives.
    arrayList = new ArrayList<>();
    // The gap between pages is in pixels.
    viewPager.setPageMargin(40);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    viewPager.addOnPageChangeListener(pageChangedListener);
  }

  /**
   * Rebuilds every dot from scratch on each call. With zero or one entry no dot is added and
   * nothing is highlighted, so a single page shows no indicator. Example: three entries and pos 1
   * give three 24x24 pixel dots with the second one white.
   */
  public void addDot(int pos) {
    this.dot = new ImageView[arrayList.size()];
    layout_dot.removeAllViews();
    for (int i = 0; i < dot.length; i++) {
      if (dot.length > 1) {
        dot[i] = new ImageView(getContext());
        dot[i].setImageResource(R.drawable.preview_timer_circle);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = 24;
        params.height = 24;
        params.setMargins(14, 5, 14, 0);
        dot[i].setLayoutParams(params);
        layout_dot.addView(dot[i]);
      }
    }
    if (dot.length > 1) {
      dot[pos].setImageResource(R.drawable.preview_timer_circle_white);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Removing the listener here balances the add in onAttachedToWindow, so repeated attach and
    // detach cycles don't stack duplicate listeners.
    viewPager.removeOnPageChangeListener(pageChangedListener);
    super.onDetachedFromWindow();
  }

  @Override
  public void setTimerPreviewData(final List<? extends TimerPreview> arrayList) {
    this.arrayList = arrayList;
    pagerAdapter = new TimersPreviewPagerAdapter(viewPager.getContext(), this.arrayList);
    viewPager.setAdapter(pagerAdapter);
    addDot(0);

  }
}
