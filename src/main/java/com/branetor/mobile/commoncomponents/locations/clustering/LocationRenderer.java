/*
 * Draws map markers for LocationItem objects and for clusters of them. Each icon is built by
 * inflating a layout, filling it in and rasterizing it to a bitmap. The clustering library calls
 * the overridden hooks. A single item uses its icon resource or bitmap if it has one; otherwise
 * generateMarkerIcon builds a pin from the cached descriptor bitmaps plus price and favorite
 * badges. Cluster markers show the item count, capped at a display limit. The shouldCluster flag
 * lets callers draw every item on its own, whatever the library's clustering rule says.
 */
package com.branetor.mobile.commoncomponents.locations.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.client.model.LocationDetails;
import com.branetor.mobile.commoncomponents.locations.MarkerController2;

import org.apache.commons.lang3.BooleanUtils;

import java.math.BigDecimal;

public class LocationRenderer extends DefaultClusterRenderer<LocationItem> {
	/**
	 * Largest count written on a cluster label. Larger clusters are shown as this number followed
	 * by a plus sign.
	 */
	private static final int CLUSTER_MAX_NUMBER = 50;
	private boolean shouldCluster = true;
	/**
	 * Pin bitmaps keyed by the drawable id the qualifier returns. The caller's array is kept by
	 * reference.
	 */
	private SparseArray<Bitmap> descriptors;
	private MarkerController2.MarkerDrawableQualifier markerDrawableQualifier;

	private Context context;
	public LocationRenderer(Context context, GoogleMap map, ClusterManager<LocationItem> clusterManager, SparseArray<Bitmap> descriptors, MarkerController2.MarkerDrawableQualifier markerDrawableQualifier) {
		super(context, map, clusterManager);
		this.context = context;
		this.descriptors = descriptors;
		this.markerDrawableQualifier = markerDrawableQualifier;

	}

	public static Bitmap generateMarkerIcon(LocationDetails value, SparseArray<Bitmap> descriptors, Boolean selected, Context context, MarkerController2.MarkerDrawableQualifier markerDrawableQualifier){
		Bitmap markerBitmap;
		// Always passes true to the qualifier. If nothing is cached under the returned id,
		// SparseArray gives null and the pin image is cleared.
		markerBitmap = descriptors.get(markerDrawableQualifier.getMarkerDrawable(value, true));

		View customMarkerView;
		// selected true inflates compound_marker_origin and false inflates
		// compound_marker_selected. The item renderer below always passes false.
		if(selected){
			customMarkerView = LayoutInflater.from(context).inflate(R.layout.compound_marker_origin, null);
		} else {
			customMarkerView = LayoutInflater.from(context).inflate(R.layout.compound_marker_selected, null);
		}
		// Price starts GONE so it takes no space. Modifier starts INVISIBLE so it keeps its space
		// even while hidden.
		customMarkerView.findViewById(R.id.price).setVisibility(View.GONE);
		customMarkerView.findViewById(R.id.modifier).setVisibility(View.INVISIBLE);

		ImageView pinMaker = customMarkerView.findViewById(R.id.pinMaker);
		pinMaker.setImageBitmap(markerBitmap);

		if (value.dieselPrice != null) {
			customMarkerView.findViewById(R.id.price).setVisibility(View.VISIBLE);
			TextView price = customMarkerView.findViewById(R.id.price);
			// Rounds half up to two places, so 3.456 and 3.455 both become 3.46. The result is
			// then formatted through R.string.price.
			price.setText(context.getString(R.string.price, value.dieselPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
		}

		// isTrue treats a null favorite as false, so the badge appears only for an explicit true.
		if (BooleanUtils.isTrue(value.favorite)) {
			customMarkerView.findViewById(R.id.modifier).setVisibility(View.VISIBLE);
			((TextView) customMarkerView.findViewById(R.id.modifier)).setText("Star");
		}

		return makeIcon(customMarkerView);
	}

	/**
	 * Measures with UNSPECIFIED so the view takes its natural size, lays it out at the origin and
	 * draws it into an ARGB_8888 bitmap of exactly that size. The caller needs no parent or
	 * window.
	 */
	public static Bitmap makeIcon(View view){
		int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(measureSpec, measureSpec);

		int measuredWidth = view.getMeasuredWidth();
		int measuredHeight = view.getMeasuredHeight();

		view.layout(0, 0, measuredWidth, measuredHeight);

		// If the view measures to zero width or height, createBitmap throws
		// IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	public boolean isShouldCluster() {
		return shouldCluster;
	}

	public void setShouldCluster(boolean shouldCluster) {
		this.shouldCluster = shouldCluster;
	}

	@Override
	protected boolean shouldRenderAsCluster(Cluster<LocationItem> cluster) {
		// Both the flag and the library's own rule must agree. With the flag false, every cluster
		// is drawn as separate item markers.
		return shouldCluster && super.shouldRenderAsCluster(cluster);
	}

	@Override
	protected void onBeforeClusterItemRendered(LocationItem item, MarkerOptions markerOptions) {
		// Precedence: a nonzero resource icon first, then a custom bitmap, then a generated pin.
		if(item.getCustomIcon() != 0) {
			markerOptions.icon(BitmapDescriptorFactory.fromResource(item.getCustomIcon()));
		} else if(item.getCustomBitmap() != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(item.getCustomBitmap()));
        } else {
			// Only the generated pin sets the anchor. The resource and bitmap icons keep the
			// default anchor.
			markerOptions.icon(BitmapDescriptorFactory.fromBitmap(generateMarkerIcon(item.getDetails(), descriptors, false, context, markerDrawableQualifier)))
					.anchor(MarkerController2.MARKER_ANCHOR_U, MarkerController2.MARKER_ANCHOR_V);
		}
	}

	@Override
	protected void onBeforeClusterRendered(Cluster<LocationItem> cluster, MarkerOptions markerOptions) {
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_cluster, null);
		// For example, a cluster of 73 shows "50+" and one of exactly 50 shows "50".
		if (cluster.getSize() > CLUSTER_MAX_NUMBER) {
			textView.setText(CLUSTER_MAX_NUMBER + "+");
		} else {
			textView.setText(String.valueOf(cluster.getSize()));
		}
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(makeIcon(textView)));
	}

	@NonNull
	@Override
	protected BitmapDescriptor getDescriptorForCluster(@NonNull Cluster<LocationItem> cluster) {
		// Builds the same capped count label as onBeforeClusterRendered, but returns it as a
		// descriptor instead of setting it on marker options.
		TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_cluster, null);
		if (cluster.getSize() > CLUSTER_MAX_NUMBER) {
			textView.setText(CLUSTER_MAX_NUMBER + "+");
		} else {
			textView.setText(String.valueOf(cluster.getSize()));
		}
		return BitmapDescriptorFactory.fromBitmap(makeIcon(textView));
	}
}
