package com.branetor.mobile.commoncomponents.locations;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Sliding panel that does not restore its state and can ignore touch events while locked.
 */
public class TransientStateSlidingUpPanelLayout extends SlidingUpPanelLayout {
	public TransientStateSlidingUpPanelLayout(Context context) {
		super(context);
	}

	public TransientStateSlidingUpPanelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TransientStateSlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// Panel state is deliberately not persisted.
	@Override
	public Parcelable onSaveInstanceState() {
		// The super call is required, because View throws IllegalStateException when it is
		// skipped. Returning null means no panel state is restored.
		super.onSaveInstanceState();
		return null;
	}

	private boolean lockTouchEvent = false;

	// While locked, touch events are consumed without reaching the panel.
	public void lock(boolean lock) {
		lockTouchEvent = lock;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning true marks the event handled, so neither the panel nor its children receive
		// it.
		if (lockTouchEvent) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lockTouchEvent) {
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
