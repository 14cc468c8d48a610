/*
 * Stands in for the Google Maps renderer of Play services on the device (Robolectric runs no Play
 * services): a plain map behind a real GoogleMap (its IGoogleMapDelegate), which keeps what the app
 * sets - camera, markers, UI settings, listeners - and answers from it. The camera updates of
 * CameraUpdateFactory are worked out here too; the projection is Web Mercator over the screen's
 * size. Nothing is drawn. Only the members the app and its map libraries call are answered; any
 * other throws.
 */
package gms;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class StandInMap {

    private volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private final List<MarkerState> markers = new ArrayList<>();
    private final Map<String, Object> set = new HashMap<>();
    private final Map<String, Boolean> uiSettings = new HashMap<>();
    private int nextMarkerId;

    /** The GoogleMap the app gets in onMapReady. */
    public final GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMap));

    /** The markers on the map now, in the order they were added. */
    public List<Marker> markers() {
        List<Marker> shown = new ArrayList<>();
        for (MarkerState m : markers) shown.add(new Marker(m.delegate));
        return shown;
    }

    /** What the map keeps for a setting (a listener, padding, style, my-location layer...), by its setter's name. */
    public Object setting(String setter) {
        return set.get(setter);
    }

    private Object onMap(Method method, Object[] a) throws Exception {
        String name = method.getName();
        switch (name) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            // Both apply the update at once with no frames in between, whereas Google's
            // animateCamera moves the camera gradually over a duration.
            case "animateCamera":
                move(a[0]);
                return null;
            case "addMarker":
                MarkerState m = new MarkerState((MarkerOptions) a[0]);
                markers.add(m);
                return m.delegate;
            case "clear":
                markers.clear();
                return null;
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class, (setting, v) -> {
                    String key = setting.getName().replaceFirst("^(set|is)", "");
                    if (setting.getName().startsWith("set")) uiSettings.put(key, (Boolean) v[0]);
                    return setting.getName().startsWith("set") ? null : uiSettings.getOrDefault(key, true);
                });
            case "getProjection":
                return projection(camera);
            case "setMinZoomPreference":
                minZoom = (Float) a[0];
                return null;
            case "setMaxZoomPreference":
                maxZoom = (Float) a[0];
                return null;
            case "isMyLocationEnabled":
                return Boolean.TRUE.equals(set.get("setMyLocationEnabled"));
            case "setMapStyle":
                set.put(name, a[0]);
                // Any style is reported as applied because nothing here parses it, while Google's
                // map returns false for a style it cannot parse.
                return true;
            case "setPadding":
                set.put(name, a.clone());
                return null;
            default:
                if (name.startsWith("setOn") || name.equals("setInfoWindowAdapter") || name.equals("setMyLocationEnabled")) {
                    set.put(name, a[0]);
                    return null;
                }
                // Members not handled above, such as addPolyline or getMapType, throw here, while
                // Google's map answers them. Stored click and drag listeners are never called,
                // since nothing here is tapped.
                throw new UnsupportedOperationException("the stand-in map has no " + name);
        }
    }

    /** Applies a camera update and, as the map does, tells of the move's start and end afterwards. */
    private void move(Object update) {
        @SuppressWarnings("unchecked")
        Function<StandInMap, CameraPosition> change = (Function<StandInMap, CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) update);
        CameraPosition to = change.apply(this);
        camera = new CameraPosition(to.target, Math.max(minZoom, Math.min(maxZoom, to.zoom)), to.tilt, to.bearing);
        // Only the move-started and idle listeners are called, once each and after the camera is
        // already at its end. A camera-move listener is stored but never called, unlike Google's
        // map, which calls it repeatedly while the camera moves.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                zzv started = (zzv) set.get("setOnCameraMoveStartedListener");
                if (started != null) started.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                zzp idle = (zzp) set.get("setOnCameraIdleListener");
                if (idle != null) idle.zzb();
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** CameraUpdateFactory's delegate: each update is the change it makes to a map's camera. */
    static final ICameraUpdateFactoryDelegate CAMERA_UPDATES = proxy(ICameraUpdateFactoryDelegate.class, (method, a) -> {
        Function<StandInMap, CameraPosition> change;
        switch (method.getName()) {
            case "newCameraPosition":
                change = map -> (CameraPosition) a[0];
                break;
            case "newLatLng":
                change = map -> new CameraPosition((LatLng) a[0], map.camera.zoom, map.camera.tilt, map.camera.bearing);
                break;
            case "newLatLngZoom":
                change = map -> new CameraPosition((LatLng) a[0], (Float) a[1], map.camera.tilt, map.camera.bearing);
                break;
            case "newLatLngBounds":
                // The fit uses the whole screen's size rather than the map view's, so it works
                // before layout. Google's map throws IllegalStateException for this update until
                // the map has been laid out.
                change = map -> fit((LatLngBounds) a[0], (Integer) a[1]);
                break;
            default:
                throw new UnsupportedOperationException("the stand-in camera has no " + method.getName());
        }
        return ObjectWrapper.wrap(change);
    });

    // Web Mercator: the world is 256 dp wide at zoom 0, twice as wide at each zoom step.

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private static DisplayMetrics screen() {
        return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
    }

    private static double worldPx(float zoom) {
        return 256 * Math.pow(2, zoom) * screen().density;
    }

    /** The camera that shows the bounds with the padding (px) around them. */
    private static CameraPosition fit(LatLngBounds bounds, int padding) {
        double width = x(bounds.northeast.longitude) - x(bounds.southwest.longitude);
        double height = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double density = screen().density;
        double zoomX = Math.log((screen().widthPixels - 2 * padding) / density / 256 / Math.max(width, 1e-9)) / Math.log(2);
        double zoomY = Math.log((screen().heightPixels - 2 * padding) / density / 256 / Math.max(height, 1e-9)) / Math.log(2);
        return new CameraPosition(bounds.getCenter(), (float) Math.min(zoomX, zoomY), 0f, 0f);
    }

    /**
     * The projection ignores the camera's tilt and bearing, which Google's projection takes into
     * account. Like Google's, it is a snapshot of the camera at the moment it is asked for.
     */
    private static IProjectionDelegate projection(CameraPosition camera) {
        double world = worldPx(camera.zoom);
        double left = x(camera.target.longitude) * world - screen().widthPixels / 2.0;
        double top = y(camera.target.latitude) * world - screen().heightPixels / 2.0;
        return proxy(IProjectionDelegate.class, (method, a) -> {
            switch (method.getName()) {
                case "toScreenLocation": {
                    LatLng at = (LatLng) a[0];
                    return ObjectWrapper.wrap(new Point((int) Math.round(x(at.longitude) * world - left), (int) Math.round(y(at.latitude) * world - top)));
                }
                case "fromScreenLocation": {
                    Point at = (Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    return latLng((at.x + left) / world, (at.y + top) / world);
                }
                case "getVisibleRegion": {
                    int w = screen().widthPixels;
                    int h = screen().heightPixels;
                    LatLng nearLeft = latLng(left / world, (top + h) / world);
                    LatLng nearRight = latLng((left + w) / world, (top + h) / world);
                    LatLng farLeft = latLng(left / world, top / world);
                    LatLng farRight = latLng((left + w) / world, top / world);
                    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                }
                default:
                    throw new UnsupportedOperationException("the stand-in projection has no " + method.getName());
            }
        });
    }

    /** A marker on the map: what it was added with and what was set on it since. */
    private final class MarkerState {
        final String id = "m" + nextMarkerId++;
        LatLng position;
        String title;
        String snippet;
        IObjectWrapper icon;
        IObjectWrapper tag = ObjectWrapper.wrap(null);
        boolean visible;
        boolean infoWindowShown;
        float zIndex;
        float alpha;
        final zzx delegate = proxy(zzx.class, this::onMarker);

        MarkerState(MarkerOptions options) {
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            icon = options.getIcon() == null ? null : options.getIcon().zza();
            visible = options.isVisible();
            zIndex = options.getZIndex();
            alpha = options.getAlpha();
        }

        // The marker delegate's members are unnamed; each is named here after the Marker method that calls it.
        private Object onMarker(Method method, Object[] a) {
            switch (method.getName()) {
                case "zzd": return alpha;                                        // getAlpha
                case "zzf": return zIndex;                                       // getZIndex
                case "zzg": return id.hashCode();                                // hashCode
                case "zzh": return tag;                                          // getTag
                case "zzi": return position;                                     // getPosition
                case "zzj": return id;                                           // getId
                case "zzk": return snippet;                                      // getSnippet
                case "zzl": return title;                                        // getTitle
                case "zzm": infoWindowShown = false; return null;                // hideInfoWindow
                case "zzn": markers.remove(this); return null;                   // remove
                case "zzo": alpha = (Float) a[0]; return null;                   // setAlpha
                case "zzp": return null;                                         // setAnchor (nothing is drawn)
                case "zzs": icon = (IObjectWrapper) a[0]; return null;           // setIcon
                case "zzt": return null;                                         // setInfoWindowAnchor
                case "zzu": position = (LatLng) a[0]; return null;               // setPosition
                case "zzw": snippet = (String) a[0]; return null;                // setSnippet
                case "zzx": tag = (IObjectWrapper) a[0]; return null;            // setTag
                case "zzy": title = (String) a[0]; return null;                  // setTitle
                case "zzz": visible = (Boolean) a[0]; return null;               // setVisible
                case "zzA": zIndex = (Float) a[0]; return null;                  // setZIndex
                case "zzB": infoWindowShown = markers.contains(this); return null; // showInfoWindow
                case "zzC": return a[0] == delegate;                            // equals
                case "zzF": return infoWindowShown;                              // isInfoWindowShown
                case "zzG": return visible;                                      // isVisible
                default:
                    throw new UnsupportedOperationException("the stand-in marker has no " + method.getName());
            }
        }
    }

    private interface Answer {
        Object answer(Method method, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (InvocationHandler) (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(self));
                }
            }
            return answer.answer(method, args == null ? new Object[0] : args);
        });
    }
}
